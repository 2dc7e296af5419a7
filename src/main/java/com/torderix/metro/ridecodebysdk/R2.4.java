package com.torderix.metro.ridecodebysdk;

/**
 * Each nested class holds int constants for one group of names, and every value is a compile-time
 * constant. Code compiled against these fields copies the number into its own class file. Changing
 * a value here therefore has no effect on already-compiled callers until they are rebuilt. The
 * constants can also serve as annotation element values and switch case labels.
 */
public final class R2 {

    /**
     * The eight values run without gaps from 620 to 627, in the same order as the names. The first
     * is 620 and the last is 620 + 7 = 627. The color group continues directly from 628, so adding
     * an entry here at 628 would collide with
     * color.abc_background_cache_hint_selector_material_dark.
     */
    public static final class bool {
        /**
         * This is the first entry of the group. The next seven names take 621 through 627 in
         * order.
         */
        public static final int abc_action_bar_embed_tabs = 620;
        public static final int abc_action_bar_embed_tabs_pre_jb = 621;
        public static final int abc_action_bar_expanded_action_views_exclusive = 622;
        public static final int abc_allow_stacked_button_bar = 623;
        public static final int abc_config_actionMenuItemAllCaps = 624;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 625;
        public static final int abc_config_closeDialogWhenTouchOutside = 626;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 627;
    }

    /**
     * The values run one by one from 63 to 249, in the same alphabetical order as the names, which
     * gives 249 - 63 + 1 = 187 constants. None of the shown values lies between 250 and 619.
     * Inserting a name mid-list while keeping the order-follows-name pattern would mean
     * renumbering every later entry in this group.
     */
    public static final class attr {
        /**
         * This is the lowest value in the whole class. Every constant in bool and color is at
         * least 620.
         */
        public static final int actionBarDivider = 63;
        public static final int actionBarItemBackground = 64;
        public static final int actionBarPopupTheme = 65;
        public static final int actionBarSize = 66;
        public static final int actionBarSplitStyle = 67;
        public static final int actionBarStyle = 68;
        public static final int actionBarTabBarStyle = 69;
        public static final int actionBarTabStyle = 70;
        public static final int actionBarTabTextStyle = 71;
        public static final int actionBarTheme = 72;
        public static final int actionBarWidgetTheme = 73;
        public static final int actionButtonStyle = 74;
        public static final int actionDropDownStyle = 75;
        public static final int actionLayout = 76;
        public static final int actionMenuTextAppearance = 77;
        public static final int actionMenuTextColor = 78;
        public static final int actionModeBackground = 79;
        public static final int actionModeCloseButtonStyle = 80;
        public static final int actionModeCloseDrawable = 81;
        public static final int actionModeCopyDrawable = 82;
        public static final int actionModeCutDrawable = 83;
        public static final int actionModeFindDrawable = 84;
        public static final int actionModePasteDrawable = 85;
        public static final int actionModePopupWindowStyle = 86;
        public static final int actionModeSelectAllDrawable = 87;
        public static final int actionModeShareDrawable = 88;
        public static final int actionModeSplitBackground = 89;
        public static final int actionModeStyle = 90;
        public static final int actionModeWebSearchDrawable = 91;
        public static final int actionOverflowButtonStyle = 92;
        public static final int actionOverflowMenuStyle = 93;
        public static final int actionProviderClass = 94;
        public static final int actionViewClass = 95;
        public static final int activityChooserViewStyle = 96;
        public static final int actualImageResource = 97;
        public static final int actualImageScaleType = 98;
        public static final int actualImageUri = 99;
        public static final int alertDialogButtonGroupStyle = 100;
        public static final int alertDialogCenterButtons = 101;
        public static final int alertDialogStyle = 102;
        public static final int alertDialogTheme = 103;
        public static final int allowStacking = 104;
        public static final int alpha = 105;
        public static final int alphabeticModifiers = 106;
        public static final int arrowHeadLength = 107;
        public static final int arrowShaftLength = 108;
        public static final int autoCompleteTextViewStyle = 109;
        public static final int autoPlaying = 110;
        public static final int autoSizeMaxTextSize = 111;
        public static final int autoSizeMinTextSize = 112;
        public static final int autoSizePresetSizes = 113;
        public static final int autoSizeStepGranularity = 114;
        public static final int autoSizeTextType = 115;
        public static final int backIcon = 116;
        public static final int background = 117;
        public static final int backgroundImage = 118;
        public static final int backgroundSplit = 119;
        public static final int backgroundStacked = 120;
        public static final int backgroundTint = 121;
        public static final int backgroundTintMode = 122;
        public static final int barLength = 123;
        public static final int barSize = 124;
        public static final int barrierAllowsGoneWidgets = 125;
        public static final int barrierDirection = 126;
        public static final int behavior_autoHide = 127;
        public static final int behavior_hideable = 128;
        public static final int behavior_overlapTop = 129;
        public static final int behavior_peekHeight = 130;
        public static final int behavior_skipCollapsed = 131;
        public static final int borderWidth = 132;
        public static final int borderlessButtonStyle = 133;
        public static final int bottomArcColor = 134;
        public static final int bottomArcHeight = 135;
        public static final int bottomLineColor = 136;
        public static final int bottomLineHeight = 137;
        public static final int bottomLineNormalColor = 138;
        public static final int bottomLineSelectedColor = 139;
        public static final int bottomSheetDialogTheme = 140;
        public static final int bottomSheetStyle = 141;
        public static final int buttonBarButtonStyle = 142;
        public static final int buttonBarNegativeButtonStyle = 143;
        public static final int buttonBarNeutralButtonStyle = 144;
        public static final int buttonBarPositiveButtonStyle = 145;
        public static final int buttonBarStyle = 146;
        public static final int buttonCompat = 147;
        public static final int buttonGravity = 148;
        public static final int buttonIconDimen = 149;
        public static final int buttonPanelSideLayout = 150;
        public static final int buttonStyle = 151;
        public static final int buttonStyleSmall = 152;
        public static final int buttonTint = 153;
        public static final int buttonTintMode = 154;
        public static final int chainUseRtl = 155;
        public static final int checkboxStyle = 156;
        /**
         * Underscore names sit between camel-case names by plain character order. For example
         * checkboxStyle = 156, checkbox_height = 157, checkbox_width = 158, then
         * checkedTextViewStyle = 159.
         */
        public static final int checkbox_height = 157;
        public static final int checkbox_width = 158;
        public static final int checkedTextViewStyle = 159;
        public static final int checked_bkg = 160;
        public static final int checked_disabled = 161;
        public static final int circleColor = 162;
        public static final int closeIcon = 163;
        public static final int closeItemLayout = 164;
        public static final int collapseContentDescription = 165;
        public static final int collapseIcon = 166;
        public static final int collapsedTitleGravity = 167;
        public static final int collapsedTitleTextAppearance = 168;
        /**
         * The name color also appears as a constant in the color group, as color.color = 715. The
         * two are separate fields with different values, 169 and 715, so a reference must be
         * qualified by its group to pick the right one.
         */
        public static final int color = 169;
        /**
         * The names colorAccent, colorPrimary and colorPrimaryDark are also defined in the color
         * group, as 716, 717 and 718. The attr values 170, 177 and 178 are not interchangeable
         * with those.
         */
        public static final int colorAccent = 170;
        public static final int colorBackgroundFloating = 171;
        public static final int colorButtonNormal = 172;
        public static final int colorControlActivated = 173;
        public static final int colorControlHighlight = 174;
        public static final int colorControlNormal = 175;
        public static final int colorError = 176;
        public static final int colorPrimary = 177;
        public static final int colorPrimaryDark = 178;
        public static final int colorSwitchThumbNormal = 179;
        public static final int commitIcon = 180;
        public static final int constraintSet = 181;
        public static final int constraint_referenced_ids = 182;
        public static final int content = 183;
        public static final int contentDescription = 184;
        public static final int contentInsetEnd = 185;
        public static final int contentInsetEndWithActions = 186;
        public static final int contentInsetLeft = 187;
        public static final int contentInsetRight = 188;
        public static final int contentInsetStart = 189;
        public static final int contentInsetStartWithNavigation = 190;
        public static final int contentScrim = 191;
        /**
         * controlBackground, 192, falls between contentScrim at 191 and coordinatorLayoutStyle at
         * 193. Names compare by character, so mixed-case and underscore names such as
         * checkbox_height, 157, fall where their characters put them, not where a case-insensitive
         * sort would.
         */
        public static final int controlBackground = 192;
        public static final int coordinatorLayoutStyle = 193;
        public static final int counterEnabled = 194;
        public static final int counterMaxLength = 195;
        public static final int counterOverflowTextAppearance = 196;
        public static final int counterTextAppearance = 197;
        public static final int cursorColor = 198;
        public static final int cursorDuration = 199;
        public static final int cursorWidth = 200;
        public static final int customNavigationLayout = 201;
        public static final int defaultQueryHint = 202;
        public static final int default_state = 203;
        public static final int dialogCornerRadius = 204;
        public static final int dialogPreferredPadding = 205;
        public static final int dialogTheme = 206;
        public static final int disableChildrenWhenDisabled = 207;
        public static final int displayOptions = 208;
        public static final int divideLineColor = 209;
        public static final int divideLineWidth = 210;
        public static final int divider = 211;
        public static final int dividerHorizontal = 212;
        public static final int dividerPadding = 213;
        public static final int dividerVertical = 214;
        public static final int drawableBottomCompat = 215;
        public static final int drawableEndCompat = 216;
        public static final int drawableLeftCompat = 217;
        public static final int drawableRightCompat = 218;
        public static final int drawableSize = 219;
        public static final int drawableStartCompat = 220;
        public static final int drawableTint = 221;
        public static final int drawableTintMode = 222;
        public static final int drawableTopCompat = 223;
        public static final int drawerArrowStyle = 224;
        public static final int dropDownListViewStyle = 225;
        public static final int dropdownListPreferredItemHeight = 226;
        public static final int editTextBackground = 227;
        public static final int editTextColor = 228;
        public static final int editTextStyle = 229;
        public static final int elevation = 230;
        public static final int emptyVisibility = 231;
        public static final int enableChangeCity = 232;
        public static final int errorEnabled = 233;
        public static final int errorTextAppearance = 234;
        public static final int expandActivityOverflowButtonDrawable = 235;
        public static final int expanded = 236;
        public static final int expandedTitleGravity = 237;
        public static final int expandedTitleMargin = 238;
        public static final int expandedTitleMarginBottom = 239;
        public static final int expandedTitleMarginEnd = 240;
        public static final int expandedTitleMarginStart = 241;
        public static final int expandedTitleMarginTop = 242;
        public static final int expandedTitleTextAppearance = 243;
        public static final int fabSize = 244;
        public static final int fadeDuration = 245;
        public static final int failureImage = 246;
        public static final int failureImageScaleType = 247;
        public static final int fastScrollEnabled = 248;
        /**
         * This is the last entry of the group, 63 + 186 = 249. A new attr name that sorts after
         * this one would take 250 without reaching bool's range at 620.
         */
        public static final int fastScrollHorizontalThumbDrawable = 249;
    }

    /**
     * The values run one by one from 628 to 861, in name order, which gives 861 - 628 + 1 = 234
     * constants. The range starts right after bool's last value, 627, and neither bool nor attr
     * uses any number above 627 or up to 861. Keeping the groups in disjoint ranges is what keeps
     * every constant unique across the whole class.
     */
    public static final class color {
        /**
         * This is the first entry of the group and takes 628, one past
         * bool.abc_config_showMenuShortcutsWhenKeyboardPresent = 627.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 628;
        public static final int abc_background_cache_hint_selector_material_light = 629;
        public static final int abc_btn_colored_borderless_text_material = 630;
        public static final int abc_btn_colored_text_material = 631;
        public static final int abc_color_highlight_material = 632;
        public static final int abc_hint_foreground_material_dark = 633;
        public static final int abc_hint_foreground_material_light = 634;
        public static final int abc_input_method_navigation_guard = 635;
        public static final int abc_primary_text_disable_only_material_dark = 636;
        public static final int abc_primary_text_disable_only_material_light = 637;
        public static final int abc_primary_text_material_dark = 638;
        public static final int abc_primary_text_material_light = 639;
        public static final int abc_search_url_text = 640;
        public static final int abc_search_url_text_normal = 641;
        public static final int abc_search_url_text_pressed = 642;
        public static final int abc_search_url_text_selected = 643;
        public static final int abc_secondary_text_material_dark = 644;
        public static final int abc_secondary_text_material_light = 645;
        public static final int abc_tint_btn_checkable = 646;
        public static final int abc_tint_default = 647;
        public static final int abc_tint_edittext = 648;
        public static final int abc_tint_seek_thumb = 649;
        public static final int abc_tint_spinner = 650;
        public static final int abc_tint_switch_track = 651;
        public static final int accent_material_dark = 652;
        public static final int accent_material_light = 653;
        public static final int alpha_bg = 654;
        public static final int alpha_black = 655;
        public static final int amap_blue = 656;
        public static final int background_floating_material_dark = 657;
        public static final int background_floating_material_light = 658;
        public static final int background_material_dark = 659;
        public static final int background_material_light = 660;
        public static final int base_black_translucent = 661;
        public static final int base_blue = 662;
        public static final int base_white_translucent = 663;
        public static final int bg_easy_sliding_tabs_pressed = 664;
        public static final int black = 665;
        public static final int blue = 666;
        public static final int bright_foreground_disabled_material_dark = 667;
        public static final int bright_foreground_disabled_material_light = 668;
        public static final int bright_foreground_inverse_material_dark = 669;
        public static final int bright_foreground_inverse_material_light = 670;
        public static final int bright_foreground_material_dark = 671;
        public static final int bright_foreground_material_light = 672;
        public static final int button_bg = 673;
        public static final int button_material_dark = 674;
        public static final int button_material_light = 675;
        public static final int bwt_background_color = 676;
        public static final int bwt_bg_end_color = 677;
        public static final int bwt_bg_start_color = 678;
        public static final int bwt_btn_color_common = 679;
        public static final int bwt_btn_color_disable = 680;
        public static final int bwt_btn_color_press = 681;
        public static final int bwt_dialog_button_bg_normal = 682;
        public static final int bwt_dialog_button_bg_pressed = 683;
        public static final int bwt_dialog_button_text = 684;
        public static final int bwt_dialog_button_text_normal = 685;
        public static final int bwt_dialog_button_text_pressed = 686;
        public static final int bwt_dialog_content_text = 687;
        public static final int bwt_dialog_loading_text = 688;
        public static final int bwt_dialog_title = 689;
        public static final int bwt_dialog_title_text = 690;
        public static final int bwt_divider_color = 691;
        public static final int bwt_edittext_hint = 692;
        public static final int bwt_gray = 693;
        public static final int bwt_pop_window_bg = 694;
        public static final int bwt_primary_content = 695;
        public static final int bwt_primary_error_color = 696;
        public static final int bwt_primary_text_color = 697;
        public static final int bwt_primary_text_color_pressed = 698;
        public static final int bwt_primary_ui_color = 699;
        public static final int bwt_primary_ui_color_pressed = 700;
        public static final int bwt_second_error_color = 701;
        public static final int bwt_second_text_color = 702;
        public static final int bwt_second_ui_color = 703;
        public static final int bwt_second_ui_color_pressed = 704;
        public static final int bwt_sel_primary_text = 705;
        public static final int bwt_sel_primary_ui_text = 706;
        public static final int bwt_sel_second_ui_text = 707;
        public static final int bwt_title_bg_color = 708;
        public static final int bwt_title_center_text = 709;
        public static final int bwt_title_right_text = 710;
        public static final int bwt_title_right_text_normal = 711;
        public static final int bwt_title_right_text_pressed = 712;
        public static final int bwt_uikit_float_view_text_color = 713;
        public static final int catalyst_redbox_background = 714;
        /**
         * This constant shares its name with attr.color = 169. Within this group it sits in name
         * order between catalyst_redbox_background = 714 and colorAccent = 716.
         */
        public static final int color = 715;
        /**
         * These three names repeat attr.colorAccent, attr.colorPrimary and attr.colorPrimaryDark.
         * Here they are 716, 717 and 718, distinct from attr's 170, 177 and 178.
         */
        public static final int colorAccent = 716;
        public static final int colorPrimary = 717;
        public static final int colorPrimaryDark = 718;
        /**
         * color_3b = 719 and color_fb7b08 = 720 follow colorPrimaryDark = 718 because the
         * underscore sorts after the letters that follow "color" in the earlier names. The same
         * plain character order holds for the whole group.
         */
        public static final int color_3b = 719;
        public static final int color_fb7b08 = 720;
        public static final int cooperation_bg = 721;
        public static final int darkgray = 722;
        public static final int design_bottom_navigation_shadow_color = 723;
        public static final int design_error = 724;
        public static final int design_fab_shadow_end_color = 725;
        public static final int design_fab_shadow_mid_color = 726;
        public static final int design_fab_shadow_start_color = 727;
        public static final int design_fab_stroke_end_inner_color = 728;
        public static final int design_fab_stroke_end_outer_color = 729;
        public static final int design_fab_stroke_top_inner_color = 730;
        public static final int design_fab_stroke_top_outer_color = 731;
        public static final int design_snackbar_background_color = 732;
        public static final int design_tint_password_toggle = 733;
        public static final int dialog_btn_color = 734;
        public static final int dialog_false = 735;
        /**
         * The name is used as it stands. It sits between dialog_false = 735 and
         * dim_foreground_disabled_material_dark = 737, and any rename that changes its sort
         * position would break the ascending order of values in this group.
         */
        public static final int dialog_ture = 736;
        public static final int dim_foreground_disabled_material_dark = 737;
        public static final int dim_foreground_disabled_material_light = 738;
        public static final int dim_foreground_material_dark = 739;
        public static final int dim_foreground_material_light = 740;
        public static final int div_bg = 741;
        public static final int divider_color = 742;
        public static final int error_color_material = 743;
        public static final int error_color_material_dark = 744;
        public static final int error_color_material_light = 745;
        public static final int foreground_material_dark = 746;
        public static final int foreground_material_light = 747;
        public static final int graph_div_bg = 748;
        public static final int gray = 749;
        public static final int gray666 = 750;
        public static final int gray999 = 751;
        public static final int gray_b5 = 752;
        public static final int highlighted_text_material_dark = 753;
        public static final int highlighted_text_material_light = 754;
        public static final int hint_foreground_material_dark = 755;
        public static final int hint_foreground_material_light = 756;
        public static final int holo_blue = 757;
        public static final int holo_blue_light = 758;
        public static final int jsbridge_nav_background_color = 759;
        public static final int lightgray = 760;
        public static final int line_bg = 761;
        public static final int line_color = 762;
        public static final int line_text = 763;
        public static final int link_text_material_dark = 764;
        public static final int link_text_material_light = 765;
        public static final int list_bg = 766;
        public static final int material_blue_grey_800 = 767;
        public static final int material_blue_grey_900 = 768;
        public static final int material_blue_grey_950 = 769;
        public static final int material_deep_teal_200 = 770;
        public static final int material_deep_teal_500 = 771;
        public static final int material_grey_100 = 772;
        public static final int material_grey_300 = 773;
        /**
         * material_grey_50 = 774 comes after material_grey_300 = 773 and before material_grey_600
         * = 775. The numbers follow the character order of the names, not the numeric suffixes.
         */
        public static final int material_grey_50 = 774;
        public static final int material_grey_600 = 775;
        public static final int material_grey_800 = 776;
        public static final int material_grey_850 = 777;
        public static final int material_grey_900 = 778;
        public static final int metro_red = 779;
        public static final int metro_red_4 = 780;
        public static final int midgray = 781;
        public static final int notification_action_color_filter = 782;
        public static final int notification_icon_bg_color = 783;
        public static final int notification_material_background_media_default_color = 784;
        public static final int permission_text_black = 785;
        public static final int permission_text_blue = 786;
        public static final int permission_text_grey = 787;
        public static final int press_bg_color = 788;
        public static final int primary_dark_material_dark = 789;
        public static final int primary_dark_material_light = 790;
        public static final int primary_material_dark = 791;
        public static final int primary_material_light = 792;
        public static final int primary_text_default_material_dark = 793;
        public static final int primary_text_default_material_light = 794;
        public static final int primary_text_disabled_material_dark = 795;
        public static final int primary_text_disabled_material_light = 796;
        public static final int result_view = 797;
        public static final int ride_code_error_normal_desc = 798;
        public static final int ride_code_health_code_exception_desc = 799;
        public static final int ride_code_health_code_normal = 800;
        public static final int ride_code_middle_desc = 801;
        public static final int ride_code_middle_title = 802;
        public static final int ride_menu_title = 803;
        public static final int ripple = 804;
        public static final int ripple_material_dark = 805;
        public static final int ripple_material_light = 806;
        public static final int secondary_text_default_material_dark = 807;
        public static final int secondary_text_default_material_light = 808;
        public static final int secondary_text_disabled_material_dark = 809;
        public static final int secondary_text_disabled_material_light = 810;
        public static final int shadow_black2 = 811;
        public static final int shadow_black3 = 812;
        public static final int switch_thumb_disabled_material_dark = 813;
        public static final int switch_thumb_disabled_material_light = 814;
        public static final int switch_thumb_material_dark = 815;
        public static final int switch_thumb_material_light = 816;
        public static final int switch_thumb_normal_material_dark = 817;
        public static final int switch_thumb_normal_material_light = 818;
        public static final int text = 819;
        public static final int text_color_four = 820;
        public static final int text_color_one = 821;
        public static final int text_color_three = 822;
        public static final int text_color_two = 823;
        public static final int text_deep = 824;
        public static final int theme_warn = 825;
        public static final int tooltip_background_dark = 826;
        public static final int tooltip_background_light = 827;
        public static final int transparent = 828;
        public static final int tv_color = 829;
        public static final int uibiz_group_divider = 830;
        public static final int uibiz_group_mine_top_divider = 831;
        public static final int uibiz_menu_item_text_primary_color = 832;
        public static final int uibiz_news_tag_select_color = 833;
        public static final int uibiz_news_tag_title_layout_bg = 834;
        public static final int uibiz_news_tag_unselect_color = 835;
        public static final int uibiz_news_title_bg = 836;
        public static final int uibiz_notice_background_color = 837;
        public static final int uibiz_station_left_button_text = 838;
        public static final int uibiz_station_right_button_text = 839;
        public static final int uibiz_station_text_primary = 840;
        public static final int uibiz_station_text_time = 841;
        public static final int uibiz_text_color = 842;
        public static final int uibiz_text_color_commbg = 843;
        public static final int uibiz_text_color_desc = 844;
        public static final int uibiz_text_color_divider = 845;
        public static final int uibiz_text_color_error = 846;
        public static final int uibiz_text_color_notice = 847;
        public static final int uibiz_text_color_primary = 848;
        public static final int uibiz_text_color_remind = 849;
        public static final int uibiz_text_color_time = 850;
        public static final int uibiz_text_color_tips = 851;
        public static final int uibiz_text_color_tips2 = 852;
        public static final int uibiz_text_content_color = 853;
        public static final int uibiz_toolbar_with_menu_bg = 854;
        public static final int uibiz_top_banner_bg_color = 855;
        public static final int uibiz_top_phone = 856;
        public static final int uibiz_top_slogan = 857;
        public static final int uibiz_weather_text_color_black = 858;
        public static final int uibiz_weather_text_color_white = 859;
        public static final int viewfinder_mask = 860;
        /**
         * This is the last entry of the group, 628 + 233 = 861, and the highest value in the
         * class. The next free number after every shown constant is 862.
         */
        public static final int white = 861;
    }
}
