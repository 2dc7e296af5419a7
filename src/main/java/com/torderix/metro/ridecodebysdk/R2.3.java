package com.torderix.metro.ridecodebysdk;

/**
 * Generated resource-id class. It declares the nested id constants that map view and
 * element names to their numeric identifiers.
 */
public  final class R2 {
  /**
   * Every field here is a compile-time constant, so javac copies the number into each class that
   * reads it instead of looking it up at run time. Changing a value without recompiling every user
   * leaves those classes holding the old number. In return, the fields can be used where Java
   * requires a constant, such as annotation attributes and switch case labels.
   */
  public static final class id {
    /**
     * This block is dense. It starts at 0x640 (1600) and rises by one per name, so a name's offset
     * in the list is its value minus 0x640. For example, iv_arrow is 0x641 - 0x640 = 1 and
     * jsbridge_loadingview is 0x65a - 0x640 = 26. Two names must never share a value: a switch
     * that lists both as case labels would fail to compile with a duplicate label.
     */
    public static final int item_touch_helper_previous_elevation=0x640;
    public static final int iv_arrow=0x641;
    public static final int iv_back=0x642;
    public static final int iv_banner_close=0x643;
    public static final int iv_city_icon=0x644;
    public static final int iv_close=0x645;
    public static final int iv_dialog_loading=0x646;
    public static final int iv_has_opened=0x647;
    public static final int iv_icon=0x648;
    public static final int iv_item=0x649;
    public static final int iv_light_btn=0x64a;
    public static final int iv_loading=0x64b;
    public static final int iv_menu=0x64c;
    public static final int iv_menu_mine_topview_reddot=0x64d;
    public static final int iv_middle_title=0x64e;
    public static final int iv_pop=0x64f;
    public static final int iv_refresh=0x650;
    public static final int iv_ride_refresh=0x651;
    public static final int iv_search=0x652;
    public static final int iv_station_arrow=0x653;
    public static final int iv_station_location=0x654;
    public static final int iv_sub=0x655;
    public static final int iv_topbar_back=0x656;
    public static final int iv_topbar_close=0x657;
    public static final int iv_topbar_right=0x658;
    public static final int iv_transfer=0x659;
    public static final int jsbridge_loadingview=0x65a;
    public static final int jsbridge_nav_iv_arrow=0x65b;
    public static final int jsbridge_nav_iv_back=0x65c;
    public static final int jsbridge_nav_iv_left=0x65d;
    public static final int jsbridge_nav_iv_right1=0x65e;
    public static final int jsbridge_nav_iv_right2=0x65f;
    public static final int jsbridge_nav_layout_content=0x660;
    public static final int jsbridge_nav_layout_title=0x661;
    public static final int jsbridge_nav_tv_left1=0x662;
    public static final int jsbridge_nav_tv_left2=0x663;
    public static final int jsbridge_nav_tv_right1=0x664;
    public static final int jsbridge_nav_tv_right2=0x665;
    public static final int jsbridge_nav_tv_subtitle=0x666;
    public static final int jsbridge_nav_tv_title=0x667;
    public static final int jsbridge_progress_bar=0x668;
    public static final int jsbridge_root_layout=0x669;
    public static final int language_iv_choose=0x66a;
    public static final int language_tv_content=0x66b;
    public static final int language_view_line=0x66c;
    /**
     * Mixed-case names such as largeLabel are kept exactly as written. They are placed by the same
     * character-code order as the underscore names around them: "lan" sorts before "lar", so
     * language_view_line (0x66c) comes before largeLabel (0x66d).
     */
    public static final int largeLabel=0x66d;
    public static final int layout_content=0x66e;
    public static final int layout_station_container=0x66f;
    public static final int left=0x670;
    public static final int line=0x671;
    public static final int line1=0x672;
    public static final int line3=0x673;
    /**
     * The names are sorted by plain character code, not alphabetically ignoring case. An uppercase
     * letter sorts before an underscore, and an underscore before a lowercase letter, so listMode
     * (0x674) comes before list_item (0x675).
     */
    public static final int listMode=0x674;
    public static final int list_item=0x675;
    public static final int ll_auth=0x676;
    public static final int ll_cancel=0x677;
    public static final int ll_cancel_layout=0x678;
    public static final int ll_code_error=0x679;
    public static final int ll_error_page=0x67a;
    public static final int ll_indicator=0x67b;
    public static final int ll_line_cross=0x67c;
    public static final int ll_middle=0x67d;
    public static final int ll_middle_title=0x67e;
    public static final int ll_nav=0x67f;
    public static final int ll_option_layout=0x680;
    public static final int ll_parent=0x681;
    public static final int ll_paychannel=0x682;
    public static final int ll_permission=0x683;
    public static final int ll_top=0x684;
    public static final int ll_topbar_rightcontianer=0x685;
    public static final int load_more_load_end_view=0x686;
    public static final int load_more_load_fail_view=0x687;
    public static final int load_more_loading_view=0x688;
    public static final int loading_progress=0x689;
    public static final int loading_text=0x68a;
    public static final int loadingview_topbar_loading=0x68b;
    public static final int lv_line=0x68c;
    public static final int lv_station=0x68d;
    public static final int masked=0x68e;
    public static final int media_actions=0x68f;
    public static final int menu_line_left=0x690;
    public static final int menu_line_right=0x691;
    public static final int message=0x692;
    public static final int middle=0x693;
    public static final int middle_bg_view=0x694;
    public static final int mine_iv_top_authid=0x695;
    public static final int mine_iv_top_green=0x696;
    public static final int mine_iv_top_login_avatar=0x697;
    public static final int mine_iv_top_message=0x698;
    public static final int mine_iv_top_reddot=0x699;
    public static final int mine_iv_top_setting=0x69a;
    public static final int mine_iv_top_unlogin_avatar=0x69b;
    public static final int mine_menu_topview_container=0x69c;
    public static final int mine_newui_top_container=0x69d;
    public static final int mine_tv_top_phone=0x69e;
    public static final int mine_tv_top_slogan=0x69f;
    public static final int mine_tv_top_unlogin=0x6a0;
    public static final int mini=0x6a1;
    public static final int mirror=0x6a2;
    public static final int multiply=0x6a3;
    public static final int nav=0x6a4;
    public static final int navigation_header_container=0x6a5;
    public static final int never=0x6a6;
    public static final int none=0x6a7;
    public static final int normal=0x6a8;
    public static final int notification_background=0x6a9;
    public static final int notification_main_column=0x6aa;
    public static final int notification_main_column_container=0x6ab;
    public static final int off=0x6ac;
    public static final int on=0x6ad;
    public static final int packed=0x6ae;
    public static final int parallax=0x6af;
    public static final int parent=0x6b0;
    public static final int parentPanel=0x6b1;
    public static final int parent_matrix=0x6b2;
    public static final int pb_loading=0x6b3;
    public static final int pb_webview=0x6b4;
    public static final int percent=0x6b5;
    public static final int pin=0x6b6;
    public static final int point=0x6b7;
    public static final int pop_sdv_logo=0x6b8;
    public static final int progress_bar=0x6b9;
    public static final int progress_circular=0x6ba;
    public static final int progress_horizontal=0x6bb;
    public static final int qrcode_tv_result=0x6bc;
    public static final int qrpay_dialog_content=0x6bd;
    public static final int qrpay_et_code=0x6be;
    public static final int qrpay_iv_dialog_close=0x6bf;
    public static final int qrpay_ppi_view=0x6c0;
    public static final int qrpay_rl_dialog_title=0x6c1;
    public static final int qrpay_tv_dialog_reset=0x6c2;
    public static final int qrpay_tv_title=0x6c3;
    public static final int quit=0x6c4;
    public static final int radio=0x6c5;
    public static final int react_test_id=0x6c6;
    public static final int reason_1=0x6c7;
    public static final int reason_2=0x6c8;
    public static final int reason_3=0x6c9;
    public static final int reason_4=0x6ca;
    public static final int repeat=0x6cb;
    public static final int restart_preview=0x6cc;
    public static final int return_scan_result=0x6cd;
    public static final int ride_iv_code=0x6ce;
    public static final int ride_iv_code_error=0x6cf;
    public static final int ride_iv_menu_left=0x6d0;
    public static final int ride_iv_menu_middle=0x6d1;
    public static final int ride_iv_menu_right=0x6d2;
    public static final int ride_iv_right=0x6d3;
    public static final int ride_menu_left_layout=0x6d4;
    public static final int ride_menu_middle_layout=0x6d5;
    public static final int ride_menu_right_layout=0x6d6;
    public static final int ride_root_layout=0x6d7;
    public static final int ride_tv_error=0x6d8;
    public static final int ride_tv_menu_left=0x6d9;
    public static final int ride_tv_menu_middle=0x6da;
    public static final int ride_tv_menu_right=0x6db;
    public static final int ride_tv_refresh=0x6dc;
    public static final int ridecode_iv_guide=0x6dd;
    public static final int ridecode_tv_button=0x6de;
    public static final int ridecode_tv_cancel=0x6df;
    public static final int right=0x6e0;
    public static final int right_icon=0x6e1;
    public static final int right_side=0x6e2;
    public static final int rl_adview=0x6e3;
    public static final int rl_middle=0x6e4;
    public static final int rl_parent=0x6e5;
    public static final int rl_privacy=0x6e6;
    public static final int rl_single_sdv=0x6e7;
    public static final int rl_top=0x6e8;
    public static final int rl_topbar=0x6e9;
    public static final int rn_frame_file=0x6ea;
    public static final int rn_frame_method=0x6eb;
    public static final int rn_redbox_dismiss_button=0x6ec;
    public static final int rn_redbox_line_separator=0x6ed;
    public static final int rn_redbox_loading_indicator=0x6ee;
    public static final int rn_redbox_reload_button=0x6ef;
    public static final int rn_redbox_report_button=0x6f0;
    public static final int rn_redbox_report_label=0x6f1;
    public static final int rn_redbox_stack=0x6f2;
    public static final int rv_banner=0x6f3;
    public static final int rv_city_list=0x6f4;
    public static final int rv_container=0x6f5;
    public static final int rv_language=0x6f6;
    public static final int rv_permission=0x6f7;
    public static final int rv_pop=0x6f8;
    public static final int rv_tools=0x6f9;
    public static final int save_image_matrix=0x6fa;
    public static final int save_non_transition_alpha=0x6fb;
    public static final int save_scale_type=0x6fc;
    public static final int screen=0x6fd;
    /**
     * The same character-code order applies here: scrollIndicatorDown and scrollIndicatorUp, then
     * scrollView (0x700), then scroll_notice_view (0x701), then scrollable (0x702). Each value is
     * exactly one more than the line above, so the position in this list alone fixes the number.
     */
    public static final int scrollIndicatorDown=0x6fe;
    public static final int scrollIndicatorUp=0x6ff;
    public static final int scrollView=0x700;
    public static final int scroll_notice_view=0x701;
    public static final int scrollable=0x702;
    public static final int sdv_logo=0x703;
    public static final int sdv_main=0x704;
    public static final int search_badge=0x705;
    public static final int search_bar=0x706;
    public static final int search_button=0x707;
    public static final int search_close_btn=0x708;
    public static final int search_edit_frame=0x709;
    public static final int search_go_btn=0x70a;
    public static final int search_mag_icon=0x70b;
    public static final int search_plate=0x70c;
    public static final int search_src_text=0x70d;
    public static final int search_voice_btn=0x70e;
    public static final int select_dialog_listview=0x70f;
    public static final int shortcut=0x710;
    public static final int showCustom=0x711;
    public static final int showHome=0x712;
    public static final int showTitle=0x713;
    public static final int smallLabel=0x714;
    public static final int snackbar_action=0x715;
    public static final int snackbar_text=0x716;
    public static final int spacer=0x717;
    public static final int split_action_bar=0x718;
    public static final int spread=0x719;
    public static final int spread_inside=0x71a;
    public static final int src_atop=0x71b;
    public static final int src_in=0x71c;
    public static final int src_over=0x71d;
    public static final int start=0x71e;
    public static final int status_bar_latest_event_content=0x71f;
    public static final int submenuarrow=0x720;
    public static final int submit_area=0x721;
    public static final int tabMode=0x722;
    /**
     * The tag_ names here (0x723 to 0x72b) are plain int constants like every other field in this
     * class. The code only establishes their numbers and their order.
     */
    public static final int tag_accessibility_actions=0x723;
    public static final int tag_accessibility_clickable_spans=0x724;
    public static final int tag_accessibility_heading=0x725;
    public static final int tag_accessibility_pane_title=0x726;
    public static final int tag_position=0x727;
    public static final int tag_screen_reader_focusable=0x728;
    public static final int tag_transition_group=0x729;
    public static final int tag_unhandled_key_event_manager=0x72a;
    public static final int tag_unhandled_key_listeners=0x72b;
    public static final int temp_btn=0x72c;
    public static final int temp_qrc_reason=0x72d;
    public static final int temp_qrcode_select_station=0x72e;
    public static final int temp_tv_station=0x72f;
    public static final int text=0x730;
    public static final int text2=0x731;
    public static final int textSpacerNoButtons=0x732;
    public static final int textSpacerNoTitle=0x733;
    public static final int textView=0x734;
    public static final int text_input_password_toggle=0x735;
    public static final int textinput_counter=0x736;
    public static final int textinput_error=0x737;
    public static final int time=0x738;
    public static final int title=0x739;
    public static final int titleDividerNoCustom=0x73a;
    public static final int title_template=0x73b;
    public static final int top=0x73c;
    public static final int topPanel=0x73d;
    public static final int topbar_header=0x73e;
    public static final int touch_outside=0x73f;
    public static final int transition_current_scene=0x740;
    public static final int transition_layout_save=0x741;
    public static final int transition_position=0x742;
    public static final int transition_scene_layoutid_cache=0x743;
    public static final int transition_transform=0x744;
    public static final int tv_album=0x745;
    public static final int tv_baidu=0x746;
    public static final int tv_cancel=0x747;
    public static final int tv_center=0x748;
    public static final int tv_city_name=0x749;
    public static final int tv_confirm=0x74a;
    public static final int tv_content=0x74b;
    public static final int tv_dialog_msg=0x74c;
    public static final int tv_dialog_title=0x74d;
    public static final int tv_end=0x74e;
    public static final int tv_gaode=0x74f;
    public static final int tv_item=0x750;
    public static final int tv_item_line_name=0x751;
    public static final int tv_item_station_name=0x752;
    public static final int tv_line1=0x753;
    public static final int tv_line2=0x754;
    public static final int tv_line3=0x755;
    public static final int tv_line_trip1=0x756;
    public static final int tv_line_trip2=0x757;
    public static final int tv_menu=0x758;
    public static final int tv_menu_mine_topview_content=0x759;
    public static final int tv_menu_mine_topview_memo=0x75a;
    public static final int tv_menu_mine_topview_title=0x75b;
    public static final int tv_message=0x75c;
    public static final int tv_middle_title=0x75d;
    public static final int tv_msg_2=0x75e;
    public static final int tv_nearby=0x75f;
    public static final int tv_prompt=0x760;
    public static final int tv_search=0x761;
    public static final int tv_skip=0x762;
    public static final int tv_start=0x763;
    public static final int tv_station_distance=0x764;
    public static final int tv_station_info=0x765;
    public static final int tv_station_name=0x766;
    public static final int tv_station_navigate=0x767;
    public static final int tv_station_status=0x768;
    public static final int tv_station_update_time=0x769;
    public static final int tv_tengxun=0x76a;
    public static final int tv_title=0x76b;
    public static final int tv_to_open=0x76c;
    public static final int tv_topbar_right=0x76d;
    public static final int tv_topbar_title=0x76e;
    public static final int uibiz_couple_recyclerview=0x76f;
    public static final int uibiz_fl_slide=0x770;
    public static final int uibiz_item_module=0x771;
    public static final int uibiz_iv_arrow=0x772;
    public static final int uibiz_iv_content=0x773;
    public static final int uibiz_iv_couple=0x774;
    public static final int uibiz_iv_icon=0x775;
    public static final int uibiz_iv_logo=0x776;
    public static final int uibiz_iv_notice_icon=0x777;
    public static final int uibiz_iv_one=0x778;
    public static final int uibiz_iv_quarter=0x779;
    public static final int uibiz_iv_reddot=0x77a;
    public static final int uibiz_iv_right=0x77b;
    public static final int uibiz_iv_slide=0x77c;
    public static final int uibiz_iv_three=0x77d;
    public static final int uibiz_iv_two=0x77e;
    public static final int uibiz_layout_text=0x77f;
    public static final int uibiz_quarter_recyclerview=0x780;
    public static final int uibiz_rl_title=0x781;
    public static final int uibiz_rv_grid=0x782;
    public static final int uibiz_rv_linear=0x783;
    public static final int uibiz_rv_news=0x784;
    public static final int uibiz_rv_tag=0x785;
    public static final int uibiz_sdv=0x786;
    public static final int uibiz_slide_recyclerview=0x787;
    public static final int uibiz_tv_author=0x788;
    public static final int uibiz_tv_city=0x789;
    public static final int uibiz_tv_content=0x78a;
    public static final int uibiz_tv_couple_subtitle=0x78b;
    public static final int uibiz_tv_couple_title=0x78c;
    public static final int uibiz_tv_empty=0x78d;
    public static final int uibiz_tv_grid_subtitle=0x78e;
    public static final int uibiz_tv_grid_title=0x78f;
    public static final int uibiz_tv_linear_subtitle=0x790;
    public static final int uibiz_tv_linear_title=0x791;
    public static final int uibiz_tv_more=0x792;
    public static final int uibiz_tv_news_subtitle=0x793;
    public static final int uibiz_tv_news_title=0x794;
    public static final int uibiz_tv_quarter_subtitle=0x795;
    public static final int uibiz_tv_quarter_title=0x796;
    public static final int uibiz_tv_slide=0x797;
    public static final int uibiz_tv_slide_subtitle=0x798;
    public static final int uibiz_tv_slide_title=0x799;
    public static final int uibiz_tv_time=0x79a;
    public static final int uibiz_tv_title=0x79b;
    public static final int uibiz_tv_treble_subtitle=0x79c;
    public static final int uibiz_tv_treble_title=0x79d;
    public static final int uibiz_tv_weather=0x79e;
    public static final int uibiz_view_divider=0x79f;
    public static final int uibiz_view_group_divider=0x7a0;
    public static final int unchecked=0x7a1;
    public static final int uniform=0x7a2;
    public static final int up=0x7a3;
    public static final int useLogo=0x7a4;
    public static final int user_above_line=0x7a5;
    public static final int user_iv_finger_print_icon=0x7a6;
    public static final int user_line_between_button=0x7a7;
    public static final int user_ll_button=0x7a8;
    public static final int user_tv_button_left=0x7a9;
    public static final int user_tv_button_right=0x7aa;
    public static final int user_tv_content=0x7ab;
    public static final int v_line=0x7ac;
    public static final int viewGroup=0x7ad;
    public static final int view_cut=0x7ae;
    public static final int view_divider=0x7af;
    public static final int view_offset_helper=0x7b0;
    public static final int view_tag_instance_handle=0x7b1;
    public static final int view_tag_native_id=0x7b2;
    public static final int view_topbar_divider=0x7b3;
    public static final int visible=0x7b4;
    public static final int vs_dialog_center=0x7b5;
    public static final int vs_dialog_right=0x7b6;
    public static final int weChat=0x7b7;
    public static final int weather_view=0x7b8;
    public static final int webview=0x7b9;
    public static final int withText=0x7ba;
    public static final int wrap=0x7bb;
    /**
     * This is the highest value in the block, 0x7bc (1980). From 0x640 to 0x7bc there are 0x17c +
     * 1 = 381 consecutive values, one for each name declared above, with no gaps.
     */
    public static final int wrap_content=0x7bc;
  }
}
