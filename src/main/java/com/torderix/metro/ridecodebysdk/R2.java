package com.torderix.metro.ridecodebysdk;

/** Holds the nested styleable and style constant groups, which map resource names to
 * their integer identifiers.
 */
public final class R2 {
    /**
     * Every field here and in styleable is a static final int set from a literal, so each is a
     * compile-time constant. That is what lets callers use these names in switch case labels and
     * annotation arguments. It also means javac copies the number into every class that reads it,
     * so a changed value reaches a caller only after that caller is recompiled.
     */
    public static final class style {
        /**
         * Values run from 2508 to 2708 in steps of one, in the same order as the declarations: 201
         * fields and 201 distinct numbers. A style inserted in the middle needs every later value
         * shifted by one. Otherwise two names would share an identifier, and code telling them
         * apart by value would confuse them.
         */
        public static final int AlertDialog_AppCompat = 2508;
        public static final int AlertDialog_AppCompat_Light = 2509;
        public static final int Animation_AppCompat_Dialog = 2510;
        public static final int Animation_AppCompat_DropDownUp = 2511;
        public static final int Animation_AppCompat_Tooltip = 2512;
        public static final int Animation_Catalyst_RedBox = 2513;
        public static final int Animation_Design_BottomSheetDialog = 2514;
        public static final int AppTheme = 2515;
        public static final int Base_AlertDialog_AppCompat = 2516;
        public static final int Base_AlertDialog_AppCompat_Light = 2517;
        public static final int Base_Animation_AppCompat_Dialog = 2518;
        public static final int Base_Animation_AppCompat_DropDownUp = 2519;
        public static final int Base_Animation_AppCompat_Tooltip = 2520;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2521;
        public static final int Base_DialogWindowTitle_AppCompat = 2522;
        public static final int Base_TextAppearance_AppCompat = 2523;
        public static final int Base_TextAppearance_AppCompat_Body1 = 2524;
        public static final int Base_TextAppearance_AppCompat_Body2 = 2525;
        public static final int Base_TextAppearance_AppCompat_Button = 2526;
        public static final int Base_TextAppearance_AppCompat_Caption = 2527;
        public static final int Base_TextAppearance_AppCompat_Display1 = 2528;
        public static final int Base_TextAppearance_AppCompat_Display2 = 2529;
        public static final int Base_TextAppearance_AppCompat_Display3 = 2530;
        public static final int Base_TextAppearance_AppCompat_Display4 = 2531;
        public static final int Base_TextAppearance_AppCompat_Headline = 2532;
        public static final int Base_TextAppearance_AppCompat_Inverse = 2533;
        public static final int Base_TextAppearance_AppCompat_Large = 2534;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2535;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2536;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2537;
        public static final int Base_TextAppearance_AppCompat_Medium = 2538;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2539;
        public static final int Base_TextAppearance_AppCompat_Menu = 2540;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2541;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2542;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2543;
        public static final int Base_TextAppearance_AppCompat_Small = 2544;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2545;
        public static final int Base_TextAppearance_AppCompat_Subhead = 2546;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2547;
        public static final int Base_TextAppearance_AppCompat_Title = 2548;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2549;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 2550;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2551;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2552;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2553;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2554;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2555;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2556;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2557;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2558;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2559;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2560;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2561;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2562;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2563;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2564;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2565;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2566;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2567;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2568;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2569;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2570;
        public static final int Base_ThemeOverlay_AppCompat = 2571;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2572;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2573;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2574;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2575;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2576;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2577;
        public static final int Base_Theme_AppCompat = 2578;
        public static final int Base_Theme_AppCompat_CompactMenu = 2579;
        public static final int Base_Theme_AppCompat_Dialog = 2580;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2581;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2582;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2583;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2584;
        public static final int Base_Theme_AppCompat_Light = 2585;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2586;
        public static final int Base_Theme_AppCompat_Light_Dialog = 2587;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2588;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2589;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2590;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2591;
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 2592;
        public static final int Base_V11_Theme_AppCompat_Dialog = 2593;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2594;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2595;
        public static final int Base_V12_Widget_AppCompat_EditText = 2596;
        public static final int Base_V14_Widget_Design_AppBarLayout = 2597;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2598;
        public static final int Base_V21_Theme_AppCompat = 2599;
        public static final int Base_V21_Theme_AppCompat_Dialog = 2600;
        public static final int Base_V21_Theme_AppCompat_Light = 2601;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2602;
        public static final int Base_V21_Widget_Design_AppBarLayout = 2603;
        public static final int Base_V22_Theme_AppCompat = 2604;
        public static final int Base_V22_Theme_AppCompat_Light = 2605;
        public static final int Base_V23_Theme_AppCompat = 2606;
        public static final int Base_V23_Theme_AppCompat_Light = 2607;
        public static final int Base_V26_Theme_AppCompat = 2608;
        public static final int Base_V26_Theme_AppCompat_Light = 2609;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 2610;
        public static final int Base_V26_Widget_Design_AppBarLayout = 2611;
        public static final int Base_V28_Theme_AppCompat = 2612;
        public static final int Base_V28_Theme_AppCompat_Light = 2613;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2614;
        public static final int Base_V7_Theme_AppCompat = 2615;
        public static final int Base_V7_Theme_AppCompat_Dialog = 2616;
        public static final int Base_V7_Theme_AppCompat_Light = 2617;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2618;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2619;
        public static final int Base_V7_Widget_AppCompat_EditText = 2620;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2621;
        public static final int Base_Widget_AppCompat_ActionBar = 2622;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2623;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2624;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2625;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2626;
        public static final int Base_Widget_AppCompat_ActionButton = 2627;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2628;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2629;
        public static final int Base_Widget_AppCompat_ActionMode = 2630;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2631;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2632;
        public static final int Base_Widget_AppCompat_Button = 2633;
        public static final int Base_Widget_AppCompat_ButtonBar = 2634;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2635;
        public static final int Base_Widget_AppCompat_Button_Borderless = 2636;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2637;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2638;
        public static final int Base_Widget_AppCompat_Button_Colored = 2639;
        public static final int Base_Widget_AppCompat_Button_Small = 2640;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2641;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2642;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2643;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2644;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2645;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2646;
        public static final int Base_Widget_AppCompat_EditText = 2647;
        public static final int Base_Widget_AppCompat_ImageButton = 2648;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2649;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2650;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2651;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2652;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2653;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2654;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2655;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2656;
        public static final int Base_Widget_AppCompat_ListMenuView = 2657;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2658;
        public static final int Base_Widget_AppCompat_ListView = 2659;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2660;
        public static final int Base_Widget_AppCompat_ListView_Menu = 2661;
        public static final int Base_Widget_AppCompat_PopupMenu = 2662;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2663;
        public static final int Base_Widget_AppCompat_PopupWindow = 2664;
        public static final int Base_Widget_AppCompat_ProgressBar = 2665;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2666;
        public static final int Base_Widget_AppCompat_RatingBar = 2667;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2668;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2669;
        public static final int Base_Widget_AppCompat_SearchView = 2670;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2671;
        public static final int Base_Widget_AppCompat_SeekBar = 2672;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2673;
        public static final int Base_Widget_AppCompat_Spinner = 2674;
        public static final int Base_Widget_AppCompat_Spinner_DropDown_ActionBar = 2675;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2676;
        public static final int Base_Widget_AppCompat_TextView = 2677;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2678;
        public static final int Base_Widget_AppCompat_Toolbar = 2679;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2680;
        public static final int Base_Widget_Design_AppBarLayout = 2681;
        public static final int Base_Widget_Design_TabLayout = 2682;
        public static final int Bubble_TextAppearance_Dark = 2683;
        public static final int Bubble_TextAppearance_Light = 2684;
        public static final int BwtAlertDialogStyle = 2685;
        public static final int BwtBottomAlphaAnimation = 2686;
        public static final int BwtBottomMenuAnimation = 2687;
        public static final int BwtCenterAlphaAnimation = 2688;
        public static final int CalendarDatePickerDialog = 2689;
        public static final int CalendarDatePickerStyle = 2690;
        public static final int ClockTimePickerDialog = 2691;
        public static final int ClockTimePickerStyle = 2692;
        public static final int ClusterIcon_TextAppearance = 2693;
        public static final int DialogAnimationFade = 2694;
        public static final int DialogAnimationSlide = 2695;
        public static final int MetroAlphaBar = 2696;
        public static final int MetroProgressBar = 2697;
        public static final int NavPage = 2698;
        /**
         * The Permission names nest: Permission, Permission_Theme, Permission_Theme_Activity and
         * the longer ones each have their own value from 2699 to 2706. A reference to a shorter
         * name is a different identifier from a longer one that starts with it, never a prefix
         * match.
         */
        public static final int Permission = 2699;
        public static final int Permission_MatchParent = 2700;
        public static final int Permission_Theme = 2701;
        public static final int Permission_Theme_Activity = 2702;
        public static final int Permission_Theme_Activity_Transparent = 2703;
        public static final int Permission_Theme_Dialog = 2704;
        public static final int Permission_Theme_Dialog_Transparent = 2705;
        public static final int Permission_Theme_Dialog_Wait = 2706;
        public static final int Permission_Widget = 2707;
        public static final int Permission_Widget_Progress = 2708;
    }

    /**
     * Unlike style, this class mixes several prefixes: Theme_, Toolbar_, VerCodeEditText_,
     * ViewBackgroundHelper_, ViewStubCompat_ and View_. Each field is a single int, not an array.
     * Together the 79 fields fill 3854 to 3932 with 79 distinct values, so no two names here share
     * an identifier.
     */
    public static final class styleable {
        /**
         * The Theme_ entries shown climb to 3880, and Toolbar_ starts directly at 3881. The groups
         * share one run of numbers with no spare values between them. A new entry cannot take the
         * next number inside a group without reusing a value already held by the following group.
         */
        public static final int Theme_ratingBarStyle = 3854;
        public static final int Theme_searchViewStyle = 3855;
        public static final int Theme_selectableItemBackground = 3856;
        public static final int Theme_selectableItemBackgroundBorderless = 3857;
        public static final int Theme_spinnerDropDownItemStyle = 3858;
        public static final int Theme_spinnerStyle = 3859;
        public static final int Theme_switchStyle = 3860;
        public static final int Theme_textAppearanceLargePopupMenu = 3861;
        public static final int Theme_textAppearanceListItem = 3862;
        public static final int Theme_textAppearanceListItemSmall = 3863;
        public static final int Theme_textAppearanceSearchResultSubtitle = 3864;
        public static final int Theme_textAppearanceSearchResultTitle = 3865;
        public static final int Theme_textAppearanceSmallPopupMenu = 3866;
        public static final int Theme_textColorAlertDialogListItem = 3867;
        public static final int Theme_textColorSearchUrl = 3868;
        public static final int Theme_toolbarNavigationButtonStyle = 3869;
        public static final int Theme_toolbarStyle = 3870;
        public static final int Theme_windowActionBar = 3871;
        public static final int Theme_windowActionBarOverlay = 3872;
        public static final int Theme_windowActionModeOverlay = 3873;
        public static final int Theme_windowFixedHeightMajor = 3874;
        public static final int Theme_windowFixedHeightMinor = 3875;
        public static final int Theme_windowFixedWidthMajor = 3876;
        public static final int Theme_windowFixedWidthMinor = 3877;
        public static final int Theme_windowMinWidthMajor = 3878;
        public static final int Theme_windowMinWidthMinor = 3879;
        public static final int Theme_windowNoTitle = 3880;
        /**
         * The two Toolbar_android_ names sort ahead of the other Toolbar_ fields and take 3881 and
         * 3882. The android_ part is part of the field name and must be kept. Toolbar_gravity or
         * Toolbar_minHeight do not exist in this class.
         */
        public static final int Toolbar_android_gravity = 3881;
        public static final int Toolbar_android_minHeight = 3882;
        public static final int Toolbar_buttonGravity = 3883;
        public static final int Toolbar_collapseContentDescription = 3884;
        public static final int Toolbar_collapseIcon = 3885;
        public static final int Toolbar_contentInsetEnd = 3886;
        public static final int Toolbar_contentInsetEndWithActions = 3887;
        public static final int Toolbar_contentInsetLeft = 3888;
        public static final int Toolbar_contentInsetRight = 3889;
        public static final int Toolbar_contentInsetStart = 3890;
        public static final int Toolbar_contentInsetStartWithNavigation = 3891;
        public static final int Toolbar_logo = 3892;
        public static final int Toolbar_logoDescription = 3893;
        public static final int Toolbar_maxButtonHeight = 3894;
        public static final int Toolbar_menu = 3895;
        public static final int Toolbar_navigationContentDescription = 3896;
        public static final int Toolbar_navigationIcon = 3897;
        public static final int Toolbar_popupTheme = 3898;
        public static final int Toolbar_subtitle = 3899;
        public static final int Toolbar_subtitleTextAppearance = 3900;
        public static final int Toolbar_subtitleTextColor = 3901;
        public static final int Toolbar_title = 3902;
        public static final int Toolbar_titleMargin = 3903;
        public static final int Toolbar_titleMarginBottom = 3904;
        public static final int Toolbar_titleMarginEnd = 3905;
        public static final int Toolbar_titleMarginStart = 3906;
        public static final int Toolbar_titleMarginTop = 3907;
        public static final int Toolbar_titleMargins = 3908;
        public static final int Toolbar_titleTextAppearance = 3909;
        public static final int Toolbar_titleTextColor = 3910;
        /**
         * VerCodeEditText_ spans 3911 to 3919, nine attributes in name order. The next value,
         * 3920, is not on the following line. It belongs to View_android_focusable further down,
         * so adding a tenth VerCodeEditText_ value at 3920 would collide with it.
         */
        public static final int VerCodeEditText_bottomLineHeight = 3911;
        public static final int VerCodeEditText_bottomLineNormalColor = 3912;
        public static final int VerCodeEditText_bottomLineSelectedColor = 3913;
        public static final int VerCodeEditText_cursorColor = 3914;
        public static final int VerCodeEditText_cursorDuration = 3915;
        public static final int VerCodeEditText_cursorWidth = 3916;
        public static final int VerCodeEditText_figures = 3917;
        public static final int VerCodeEditText_selectedBackgroundColor = 3918;
        public static final int VerCodeEditText_verCodeMargin = 3919;
        /**
         * ViewBackgroundHelper_ and ViewStubCompat_ continue at 3927, after the View_ block below.
         * The step from 3919 to 3927 therefore skips nothing: 3920 to 3926 are taken by View_.
         * Across the whole class, 3854 through 3932 are each used exactly once.
         */
        public static final int ViewBackgroundHelper_android_background = 3927;
        public static final int ViewBackgroundHelper_backgroundTint = 3928;
        public static final int ViewBackgroundHelper_backgroundTintMode = 3929;
        public static final int ViewStubCompat_android_id = 3930;
        public static final int ViewStubCompat_android_inflatedId = 3931;
        public static final int ViewStubCompat_android_layout = 3932;
        /**
         * These View_ fields hold 3920 to 3926, which is lower than the ViewBackgroundHelper_ and
         * ViewStubCompat_ values declared above them. Declaration order follows the names, not the
         * numbers. Code that walks this class or searches it expecting ascending values would
         * misplace these seven. Look them up by name only.
         */
        public static final int View_android_focusable = 3920;
        public static final int View_android_theme = 3921;
        public static final int View_backgroundTint = 3922;
        public static final int View_backgroundTintMode = 3923;
        public static final int View_paddingEnd = 3924;
        public static final int View_paddingStart = 3925;
        /**
         * View_theme (3926) and View_android_theme (3921) are separate constants with different
         * values, even though both names end in theme. Code that switches on one will not match
         * the other. The same holds for View_backgroundTint and
         * ViewBackgroundHelper_backgroundTint.
         */
        public static final int View_theme = 3926;
    }
}
