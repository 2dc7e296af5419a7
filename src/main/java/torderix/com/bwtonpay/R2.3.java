package torderix.com.bwtonpay;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant.
 * Callers get the number copied into their own compiled code. Changing a value here has no effect
 * on callers that were already compiled until they are rebuilt.
 */
public final class R2 {
    /**
     * The nested class can be named bool because Java's keyword is boolean, not bool. The group
     * holds 8 entries, 540 through 547.
     */
    public static final class bool {
        /**
         * Within a group, names are sorted by character, not by meaning. A name that is a prefix
         * of another comes first, so abc_action_bar_embed_tabs (540) comes before
         * abc_action_bar_embed_tabs_pre_jb (541).
         */
        public static final int abc_action_bar_embed_tabs = 540;
        public static final int abc_action_bar_embed_tabs_pre_jb = 541;
        public static final int abc_action_bar_expanded_action_views_exclusive = 542;
        public static final int abc_allow_stacked_button_bar = 543;
        public static final int abc_config_actionMenuItemAllCaps = 544;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 545;
        public static final int abc_config_closeDialogWhenTouchOutside = 546;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 547;
    }
    /**
     * This group starts at 548, one past the last bool value. It holds 186 entries, since 733 −
     * 548 + 1 = 186.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 548;
        public static final int abc_background_cache_hint_selector_material_light = 549;
        public static final int abc_btn_colored_borderless_text_material = 550;
        public static final int abc_btn_colored_text_material = 551;
        public static final int abc_color_highlight_material = 552;
        public static final int abc_hint_foreground_material_dark = 553;
        public static final int abc_hint_foreground_material_light = 554;
        public static final int abc_input_method_navigation_guard = 555;
        public static final int abc_primary_text_disable_only_material_dark = 556;
        public static final int abc_primary_text_disable_only_material_light = 557;
        public static final int abc_primary_text_material_dark = 558;
        public static final int abc_primary_text_material_light = 559;
        public static final int abc_search_url_text = 560;
        public static final int abc_search_url_text_normal = 561;
        public static final int abc_search_url_text_pressed = 562;
        public static final int abc_search_url_text_selected = 563;
        public static final int abc_secondary_text_material_dark = 564;
        public static final int abc_secondary_text_material_light = 565;
        public static final int abc_tint_btn_checkable = 566;
        public static final int abc_tint_default = 567;
        public static final int abc_tint_edittext = 568;
        public static final int abc_tint_seek_thumb = 569;
        public static final int abc_tint_spinner = 570;
        public static final int abc_tint_switch_track = 571;
        public static final int accent_material_dark = 572;
        public static final int accent_material_light = 573;
        public static final int background_floating_material_dark = 574;
        public static final int background_floating_material_light = 575;
        public static final int background_material_dark = 576;
        public static final int background_material_light = 577;
        public static final int base_black_translucent = 578;
        public static final int base_blue = 579;
        public static final int base_white_translucent = 580;
        public static final int bright_foreground_disabled_material_dark = 581;
        public static final int bright_foreground_disabled_material_light = 582;
        public static final int bright_foreground_inverse_material_dark = 583;
        public static final int bright_foreground_inverse_material_light = 584;
        public static final int bright_foreground_material_dark = 585;
        public static final int bright_foreground_material_light = 586;
        public static final int button_material_dark = 587;
        public static final int button_material_light = 588;
        public static final int bwt_background_color = 589;
        public static final int bwt_bg_end_color = 590;
        public static final int bwt_bg_start_color = 591;
        public static final int bwt_btn_color_common = 592;
        public static final int bwt_btn_color_disable = 593;
        public static final int bwt_btn_color_press = 594;
        public static final int bwt_dialog_button_bg_normal = 595;
        public static final int bwt_dialog_button_bg_pressed = 596;
        public static final int bwt_dialog_button_text = 597;
        public static final int bwt_dialog_button_text_normal = 598;
        public static final int bwt_dialog_button_text_pressed = 599;
        public static final int bwt_dialog_content_text = 600;
        public static final int bwt_dialog_loading_text = 601;
        public static final int bwt_dialog_title = 602;
        public static final int bwt_dialog_title_text = 603;
        public static final int bwt_divider_color = 604;
        public static final int bwt_edittext_hint = 605;
        public static final int bwt_gray = 606;
        public static final int bwt_pop_window_bg = 607;
        public static final int bwt_primary_content = 608;
        public static final int bwt_primary_error_color = 609;
        public static final int bwt_primary_text_color = 610;
        public static final int bwt_primary_text_color_pressed = 611;
        public static final int bwt_primary_ui_color = 612;
        public static final int bwt_primary_ui_color_pressed = 613;
        public static final int bwt_second_error_color = 614;
        public static final int bwt_second_text_color = 615;
        public static final int bwt_second_ui_color = 616;
        public static final int bwt_second_ui_color_pressed = 617;
        public static final int bwt_sel_primary_text = 618;
        public static final int bwt_sel_primary_ui_text = 619;
        public static final int bwt_sel_second_ui_text = 620;
        public static final int bwt_title_bg_color = 621;
        public static final int bwt_title_center_text = 622;
        public static final int bwt_title_right_text = 623;
        public static final int bwt_title_right_text_normal = 624;
        public static final int bwt_title_right_text_pressed = 625;
        public static final int bwt_uikit_float_view_text_color = 626;
        public static final int bwtpay_btn_click_black = 627;
        public static final int bwtpay_btn_get_code = 628;
        public static final int bwtpay_btn_press = 629;
        public static final int bwtpay_common_hint = 630;
        public static final int bwtpay_dialog_content = 631;
        public static final int bwtpay_payorder_drag_backgroud = 632;
        public static final int bwtpay_pop_window_boutton_bg = 633;
        public static final int bwtpay_result_blur_bg = 634;
        public static final int bwtpay_result_title = 635;
        public static final int bwtpay_theme_main_hint = 636;
        public static final int bwtpay_theme_main_line = 637;
        public static final int bwtpay_theme_main_text = 638;
        public static final int bwtpay_theme_main_unchoosed = 639;
        public static final int bwtpay_whiteempty = 640;
        public static final int catalyst_redbox_background = 641;
        public static final int cmb_black = 642;
        public static final int cmb_white = 643;
        public static final int dim_foreground_disabled_material_dark = 644;
        public static final int dim_foreground_disabled_material_light = 645;
        public static final int dim_foreground_material_dark = 646;
        public static final int dim_foreground_material_light = 647;
        public static final int error_color_material = 648;
        public static final int error_color_material_dark = 649;
        public static final int error_color_material_light = 650;
        public static final int foreground_material_dark = 651;
        public static final int foreground_material_light = 652;
        public static final int highlighted_text_material_dark = 653;
        public static final int highlighted_text_material_light = 654;
        public static final int hint_foreground_material_dark = 655;
        public static final int hint_foreground_material_light = 656;
        public static final int link_text_material_dark = 657;
        public static final int link_text_material_light = 658;
        public static final int material_blue_grey_800 = 659;
        public static final int material_blue_grey_900 = 660;
        public static final int material_blue_grey_950 = 661;
        public static final int material_deep_teal_200 = 662;
        public static final int material_deep_teal_500 = 663;
        public static final int material_grey_100 = 664;
        public static final int material_grey_300 = 665;
        /**
         * Character order puts "50" after "300" and "100" because '5' sorts after '3' and '1'. So
         * material_grey_50 is 666, between material_grey_300 (665) and material_grey_600 (667). A
         * new name must go in by that character order for the numbers to stay ascending with the
         * names.
         */
        public static final int material_grey_50 = 666;
        public static final int material_grey_600 = 667;
        public static final int material_grey_800 = 668;
        public static final int material_grey_850 = 669;
        public static final int material_grey_900 = 670;
        public static final int notification_action_color_filter = 671;
        public static final int notification_icon_bg_color = 672;
        public static final int notification_material_background_media_default_color = 673;
        public static final int permission_text_black = 674;
        public static final int permission_text_blue = 675;
        public static final int permission_text_grey = 676;
        public static final int primary_dark_material_dark = 677;
        public static final int primary_dark_material_light = 678;
        public static final int primary_material_dark = 679;
        public static final int primary_material_light = 680;
        public static final int primary_text_default_material_dark = 681;
        public static final int primary_text_default_material_light = 682;
        public static final int primary_text_disabled_material_dark = 683;
        public static final int primary_text_disabled_material_light = 684;
        public static final int ripple_material_dark = 685;
        public static final int ripple_material_light = 686;
        public static final int secondary_text_default_material_dark = 687;
        public static final int secondary_text_default_material_light = 688;
        public static final int secondary_text_disabled_material_dark = 689;
        public static final int secondary_text_disabled_material_light = 690;
        public static final int snpay_callback_transparent = 691;
        public static final int switch_thumb_disabled_material_dark = 692;
        public static final int switch_thumb_disabled_material_light = 693;
        public static final int switch_thumb_material_dark = 694;
        public static final int switch_thumb_material_light = 695;
        public static final int switch_thumb_normal_material_dark = 696;
        public static final int switch_thumb_normal_material_light = 697;
        public static final int text_color_four = 698;
        public static final int text_color_one = 699;
        public static final int text_color_three = 700;
        public static final int text_color_two = 701;
        public static final int theme_warn = 702;
        public static final int tooltip_background_dark = 703;
        public static final int tooltip_background_light = 704;
        public static final int uibiz_group_divider = 705;
        public static final int uibiz_group_mine_top_divider = 706;
        public static final int uibiz_menu_item_text_primary_color = 707;
        public static final int uibiz_news_tag_select_color = 708;
        public static final int uibiz_news_tag_title_layout_bg = 709;
        public static final int uibiz_news_tag_unselect_color = 710;
        public static final int uibiz_news_title_bg = 711;
        public static final int uibiz_notice_background_color = 712;
        public static final int uibiz_station_left_button_text = 713;
        public static final int uibiz_station_right_button_text = 714;
        public static final int uibiz_station_text_primary = 715;
        public static final int uibiz_station_text_time = 716;
        public static final int uibiz_text_color = 717;
        public static final int uibiz_text_color_commbg = 718;
        public static final int uibiz_text_color_desc = 719;
        public static final int uibiz_text_color_divider = 720;
        public static final int uibiz_text_color_error = 721;
        public static final int uibiz_text_color_notice = 722;
        public static final int uibiz_text_color_primary = 723;
        public static final int uibiz_text_color_remind = 724;
        public static final int uibiz_text_color_time = 725;
        public static final int uibiz_text_color_tips = 726;
        public static final int uibiz_text_content_color = 727;
        public static final int uibiz_toolbar_with_menu_bg = 728;
        public static final int uibiz_top_banner_bg_color = 729;
        public static final int uibiz_top_phone = 730;
        public static final int uibiz_top_slogan = 731;
        public static final int uibiz_weather_text_color_black = 732;
        public static final int uibiz_weather_text_color_white = 733;
    }
    /**
     * This group starts at 734, one past the last color value. It holds 175 entries, since 908 −
     * 734 + 1 = 175.
     */
    public static final class dimen {
        public static final int abc_action_bar_content_inset_material = 734;
        public static final int abc_action_bar_content_inset_with_nav = 735;
        public static final int abc_action_bar_default_height_material = 736;
        public static final int abc_action_bar_default_padding_end_material = 737;
        public static final int abc_action_bar_default_padding_material = 738;
        public static final int abc_action_bar_default_padding_start_material = 739;
        public static final int abc_action_bar_elevation_material = 740;
        public static final int abc_action_bar_icon_vertical_padding_material = 741;
        public static final int abc_action_bar_navigation_padding_start_material = 742;
        public static final int abc_action_bar_overflow_padding_end_material = 743;
        public static final int abc_action_bar_overflow_padding_start_material = 744;
        public static final int abc_action_bar_progress_bar_size = 745;
        public static final int abc_action_bar_stacked_max_height = 746;
        public static final int abc_action_bar_stacked_tab_max_width = 747;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 748;
        public static final int abc_action_bar_subtitle_top_margin_material = 749;
        public static final int abc_action_button_min_height_material = 750;
        public static final int abc_action_button_min_width_material = 751;
        public static final int abc_action_button_min_width_overflow_material = 752;
        public static final int abc_alert_dialog_button_bar_height = 753;
        public static final int abc_alert_dialog_button_dimen = 754;
        public static final int abc_button_inset_horizontal_material = 755;
        public static final int abc_button_inset_vertical_material = 756;
        public static final int abc_button_padding_horizontal_material = 757;
        public static final int abc_button_padding_vertical_material = 758;
        public static final int abc_cascading_menus_min_smallest_width = 759;
        public static final int abc_config_prefDialogWidth = 760;
        public static final int abc_control_corner_material = 761;
        public static final int abc_control_inset_material = 762;
        public static final int abc_control_padding_material = 763;
        public static final int abc_dialog_corner_radius_material = 764;
        public static final int abc_dialog_fixed_height_major = 765;
        public static final int abc_dialog_fixed_height_minor = 766;
        public static final int abc_dialog_fixed_width_major = 767;
        public static final int abc_dialog_fixed_width_minor = 768;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 769;
        public static final int abc_dialog_list_padding_top_no_title = 770;
        public static final int abc_dialog_list_padding_vertical_material = 771;
        public static final int abc_dialog_min_width_major = 772;
        public static final int abc_dialog_min_width_minor = 773;
        public static final int abc_dialog_padding_material = 774;
        public static final int abc_dialog_padding_top_material = 775;
        public static final int abc_dialog_title_divider_material = 776;
        public static final int abc_disabled_alpha_material_dark = 777;
        public static final int abc_disabled_alpha_material_light = 778;
        public static final int abc_dropdownitem_icon_width = 779;
        public static final int abc_dropdownitem_text_padding_left = 780;
        public static final int abc_dropdownitem_text_padding_right = 781;
        public static final int abc_edit_text_inset_bottom_material = 782;
        public static final int abc_edit_text_inset_horizontal_material = 783;
        public static final int abc_edit_text_inset_top_material = 784;
        public static final int abc_floating_window_z = 785;
        public static final int abc_list_item_height_large_material = 786;
        public static final int abc_list_item_height_material = 787;
        public static final int abc_list_item_height_small_material = 788;
        public static final int abc_list_item_padding_horizontal_material = 789;
        public static final int abc_panel_menu_list_width = 790;
        public static final int abc_progress_bar_height_material = 791;
        public static final int abc_search_view_preferred_height = 792;
        public static final int abc_search_view_preferred_width = 793;
        public static final int abc_search_view_text_min_width = 794;
        public static final int abc_seekbar_track_background_height_material = 795;
        public static final int abc_seekbar_track_progress_height_material = 796;
        public static final int abc_select_dialog_padding_start_material = 797;
        public static final int abc_switch_padding = 798;
        public static final int abc_text_size_body_1_material = 799;
        public static final int abc_text_size_body_2_material = 800;
        public static final int abc_text_size_button_material = 801;
        public static final int abc_text_size_caption_material = 802;
        public static final int abc_text_size_display_1_material = 803;
        public static final int abc_text_size_display_2_material = 804;
        public static final int abc_text_size_display_3_material = 805;
        public static final int abc_text_size_display_4_material = 806;
        public static final int abc_text_size_headline_material = 807;
        public static final int abc_text_size_large_material = 808;
        public static final int abc_text_size_medium_material = 809;
        public static final int abc_text_size_menu_header_material = 810;
        public static final int abc_text_size_menu_material = 811;
        public static final int abc_text_size_small_material = 812;
        public static final int abc_text_size_subhead_material = 813;
        public static final int abc_text_size_subtitle_material_toolbar = 814;
        public static final int abc_text_size_title_material = 815;
        public static final int abc_text_size_title_material_toolbar = 816;
        public static final int bottom_ellipsis_height = 817;
        public static final int bottom_text_size = 818;
        public static final int bwt_menu_big_image_height = 819;
        public static final int bwt_menu_big_image_width = 820;
        public static final int bwt_menu_group_margin_left = 821;
        public static final int bwt_menu_group_margin_right = 822;
        public static final int bwt_menu_small_image_height = 823;
        public static final int bwt_menu_small_image_width = 824;
        public static final int bwt_primary_submit_button_height = 825;
        public static final int bwt_primary_submit_button_width = 826;
        public static final int bwt_uikit_float_view_icon_height = 827;
        public static final int bwt_uikit_float_view_icon_width = 828;
        public static final int compat_button_inset_horizontal_material = 829;
        public static final int compat_button_inset_vertical_material = 830;
        public static final int compat_button_padding_horizontal_material = 831;
        public static final int compat_button_padding_vertical_material = 832;
        public static final int compat_control_corner_material = 833;
        public static final int compat_notification_large_icon_max_height = 834;
        public static final int compat_notification_large_icon_max_width = 835;
        public static final int def_height = 836;
        public static final int default_background_stroke_width = 837;
        public static final int default_padding_bottom = 838;
        public static final int default_padding_top = 839;
        public static final int default_stroke_width = 840;
        public static final int dialog_fixed_height_major = 841;
        public static final int dialog_fixed_height_minor = 842;
        public static final int dialog_fixed_width_major = 843;
        public static final int dialog_fixed_width_minor = 844;
        public static final int disabled_alpha_material_dark = 845;
        public static final int disabled_alpha_material_light = 846;
        /**
         * The digit suffixes sort as text, so "10" comes before "4" and "4" comes before "40".
         * This gives dp_10 = 847, dp_4 = 848, dp_40 = 849 and dp_72 = 850, not numeric order.
         */
        public static final int dp_10 = 847;
        public static final int dp_4 = 848;
        public static final int dp_40 = 849;
        public static final int dp_72 = 850;
        public static final int fastscroll_default_thickness = 851;
        public static final int fastscroll_margin = 852;
        public static final int fastscroll_minimum_range = 853;
        public static final int floating_label_text_size = 854;
        public static final int highlight_alpha_material_colored = 855;
        public static final int highlight_alpha_material_dark = 856;
        public static final int highlight_alpha_material_light = 857;
        public static final int hint_alpha_material_dark = 858;
        public static final int hint_alpha_material_light = 859;
        public static final int hint_pressed_alpha_material_dark = 860;
        public static final int hint_pressed_alpha_material_light = 861;
        public static final int inner_components_spacing = 862;
        public static final int inner_padding_left = 863;
        public static final int inner_padding_right = 864;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 865;
        public static final int item_touch_helper_swipe_escape_max_velocity = 866;
        public static final int item_touch_helper_swipe_escape_velocity = 867;
        public static final int notification_action_icon_size = 868;
        public static final int notification_action_text_size = 869;
        public static final int notification_big_circle_margin = 870;
        public static final int notification_content_margin_start = 871;
        public static final int notification_large_icon_height = 872;
        public static final int notification_large_icon_width = 873;
        public static final int notification_main_column_padding_top = 874;
        public static final int notification_media_narrow_margin = 875;
        public static final int notification_right_icon_size = 876;
        public static final int notification_right_side_padding_top = 877;
        public static final int notification_small_icon_background_padding = 878;
        public static final int notification_small_icon_size_as_large = 879;
        public static final int notification_subtext_size = 880;
        public static final int notification_top_pad = 881;
        public static final int notification_top_pad_large_text = 882;
        /**
         * The same text ordering applies to these suffixes. permission_dp_3 (887) follows
         * permission_dp_25 (886), and permission_dp_5 (891) follows permission_dp_40 (890).
         */
        public static final int permission_dp_10 = 883;
        public static final int permission_dp_15 = 884;
        public static final int permission_dp_20 = 885;
        public static final int permission_dp_25 = 886;
        public static final int permission_dp_3 = 887;
        public static final int permission_dp_30 = 888;
        public static final int permission_dp_35 = 889;
        public static final int permission_dp_40 = 890;
        public static final int permission_dp_5 = 891;
        /**
         * The sp suffixes 12–20 all have two digits, so here text order and numeric order agree
         * (892–896).
         */
        public static final int permission_sp_12 = 892;
        public static final int permission_sp_14 = 893;
        public static final int permission_sp_16 = 894;
        public static final int permission_sp_18 = 895;
        public static final int permission_sp_20 = 896;
        /**
         * These names differ from permission_sp_12 onward only by the missing prefix. They sort
         * after every name starting with "p", so they land at 897–899.
         */
        public static final int sp_12 = 897;
        public static final int sp_14 = 898;
        public static final int sp_16 = 899;
        public static final int tooltip_corner_radius = 900;
        public static final int tooltip_horizontal_padding = 901;
        public static final int tooltip_margin = 902;
        public static final int tooltip_precise_anchor_extra_offset = 903;
        public static final int tooltip_precise_anchor_threshold = 904;
        public static final int tooltip_vertical_padding = 905;
        public static final int tooltip_y_offset_non_touch = 906;
        public static final int tooltip_y_offset_touch = 907;
        public static final int uibiz_notice_title_text_size = 908;
    }
}
