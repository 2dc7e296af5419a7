/*
 * Declares named integer constants in ten static nested groups: style, styleable, integer, id,
 * layout, bool, attr, color, anim and array. There are no methods, no mutable state and no
 * required call order; callers read values as R2.group.name, and the groups never refer to one
 * another. Each group fills one unbroken run of numbers, from 1–50 in anim up to 3854–3932 in
 * styleable, and no two runs overlap, so a number alone picks out one constant in the whole class.
 * Every field is a constant variable in the Java sense, so its value is copied into each class
 * compiled against it, and reading it never triggers class initialization.
 */
package com.torderix.metro.ridecodebysdk;

/** Holds the nested styleable and style constant groups, which map resource names to
 * their integer identifiers.
 */
public final class R2 {
    /**
     * The 201 style entries take 2508 through 2708, and each value is 2508 plus the number of
     * style names declared above it. AppTheme has seven names above it, so it is 2508 + 7 = 2515.
     * The names appear in raw character order, so inserting one in the middle keeps that pattern
     * only if every later entry moves up by one. That would push Permission_Widget_Progress from
     * 2708 to 2709.
     */
    public static final class style {
        /**
         * First and lowest style entry. The two AlertDialog_ names come before the five Animation_
         * names (2510 to 2514) because, after the shared 'A', 'l' (108) sorts below 'n' (110).
         */
        public static final int AlertDialog_AppCompat = 2508;
        public static final int AlertDialog_AppCompat_Light = 2509;
        public static final int Animation_AppCompat_Dialog = 2510;
        public static final int Animation_AppCompat_DropDownUp = 2511;
        public static final int Animation_AppCompat_Tooltip = 2512;
        public static final int Animation_Catalyst_RedBox = 2513;
        public static final int Animation_Design_BottomSheetDialog = 2514;
        /**
         * A lone name between the last Animation_ value, 2514, and the first Base_ value, 2516. It
         * lands here because 'Ap' sorts after 'An', and capital 'A' sorts before 'B'. The Base_
         * block that starts on the next line runs to Base_Widget_Design_TabLayout at 2682, which
         * makes 167 entries and the bulk of the group.
         */
        public static final int AppTheme = 2515;
        public static final int Base_AlertDialog_AppCompat = 2516;
        public static final int Base_AlertDialog_AppCompat_Light = 2517;
        public static final int Base_Animation_AppCompat_Dialog = 2518;
        public static final int Base_Animation_AppCompat_DropDownUp = 2519;
        public static final int Base_Animation_AppCompat_Tooltip = 2520;
        /**
         * Although it is longer, this name sorts ahead of Base_DialogWindowTitle_AppCompat on the
         * next line. Where the two first differ, this one has 'B' (66) and the other has '_' (95).
         * That gives 2521 here and 2522 below; an order that ignored case, or treated '_' as a
         * word break, would swap them.
         */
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
        /**
         * This Light_ entry lands between Large_Inverse (2535) and Medium (2538), because 'La'
         * sorts before 'Li' and 'L' before 'M'. A shared middle part such as Light_ does not form
         * a block of its own. Its two entries, 2536 and 2537, sit wherever their letters put them
         * inside the TextAppearance_AppCompat run.
         */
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
        /**
         * The seven ThemeOverlay entries, 2571 to 2577, come before Base_Theme_AppCompat at 2578.
         * After 'Base_Theme', this name continues with 'O' (79) while the other continues with '_'
         * (95). So the overlays are numbered first, and the Theme_ names follow them rather than
         * lead the family.
         */
        public static final int Base_ThemeOverlay_AppCompat = 2571;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2572;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2573;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2574;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2575;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2576;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2577;
        /**
         * Base_Theme_AppCompat opens a run of 14 entries, 2578 to 2591. Inside it, DialogWhenLarge
         * (2581) comes before Dialog_Alert (2582) because 'W' (87) is below '_' (95). The Light_
         * variants repeat the same split at 2588 and 2589.
         */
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
        /**
         * The names with a V part after Base_ run from 2592 to 2621, thirty values. They are
         * sorted as text rather than as numbers: V11, V12, V14, V21, V22, V23, V26, V28, and only
         * then V7. The character '7' (55) is above '2' (50), so V7 lands last although it reads as
         * the smallest number.
         */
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
        /**
         * Base_V7_ starts at 2614, directly after Base_V28_Theme_AppCompat_Light at 2613, not
         * before the V11 names at 2592. Its eight entries end at 2621. Base_Widget_ continues at
         * 2622 because 'V' sorts below 'W'.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2614;
        public static final int Base_V7_Theme_AppCompat = 2615;
        public static final int Base_V7_Theme_AppCompat_Dialog = 2616;
        public static final int Base_V7_Theme_AppCompat_Light = 2617;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2618;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2619;
        public static final int Base_V7_Widget_AppCompat_EditText = 2620;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2621;
        /**
         * The Base_Widget_AppCompat_ run begins here and holds 59 entries, 2622 to 2680, ending
         * with Toolbar_Button_Navigation. The two Base_Widget_Design_ entries then take 2681 and
         * 2682, since 'A' sorts before 'D'.
         */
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
        /**
         * Button (2633), ButtonBar (2634), ButtonBar_AlertDialog (2635) and Button_Borderless
         * (2636) show two ordering rules at once. First, a name that is a prefix of another comes
         * before it. Second, after 'Button', the 'B' (66) of ButtonBar sorts ahead of the '_' (95)
         * of Button_, so every ButtonBar name precedes every Button_ name.
         */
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
        /**
         * DrawerArrowToggle (2644) and its _Common form (2645) come before DropDownItem_Spinner
         * (2646) because 'Dra' sorts below 'Dro'. The _Common name stays next to the bare name
         * because the bare name is its prefix.
         */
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
        /**
         * ListMenuView (2657) follows Light_PopupMenu_Overflow (2656) because 'Lig' sorts below
         * 'Lis'. The List names then run ListMenuView, ListPopupWindow, ListView,
         * ListView_DropDown and ListView_Menu, taking 2657 to 2661 in the order 'M', 'P', 'V'.
         */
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
        /**
         * The Bubble_ pair (2683, 2684) comes before this name because 'u' (117) is below 'w'
         * (119). The four Bwt names take 2685 to 2688, and CalendarDatePickerDialog follows at
         * 2689.
         */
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
        /**
         * NavPage is 2698, and Permission follows with nine longer names built on it. The bare
         * name takes 2699 because a prefix sorts before its extensions. Permission_MatchParent
         * (2700) comes before the six Permission_Theme names (2701 to 2706) since 'M' is below
         * 'T', and the two Permission_Widget names close the group at 2707 and 2708.
         */
        public static final int NavPage = 2698;
        public static final int Permission = 2699;
        public static final int Permission_MatchParent = 2700;
        public static final int Permission_Theme = 2701;
        public static final int Permission_Theme_Activity = 2702;
        public static final int Permission_Theme_Activity_Transparent = 2703;
        public static final int Permission_Theme_Dialog = 2704;
        public static final int Permission_Theme_Dialog_Transparent = 2705;
        public static final int Permission_Theme_Dialog_Wait = 2706;
        public static final int Permission_Widget = 2707;
        /**
         * Highest style value: 2508 + 200 = 2708. Styleable is declared next in the file, yet its
         * numbers start at 3854. Each group's range comes from its own literals alone, not from
         * where the group sits among the nested classes.
         */
        public static final int Permission_Widget_Progress = 2708;
    }

    /**
     * The one group whose declaration order and numbering part ways. Reading the names from the
     * top, the values climb from 3854 to 3919, jump to 3927 at ViewBackgroundHelper_, reach 3932,
     * and then drop back to 3920 for the seven View_ entries declared last. The set of values is
     * still unbroken, 3854 through 3932, which makes 79 constants.
     */
    public static final class styleable {
        /**
         * Lowest styleable value. The 27 Theme_ entries run 3854 to 3880 and end with
         * Theme_windowNoTitle. Their suffixes repeat attr names such as ratingBarStyle, which is
         * 459 in attr, so the group name and the Theme_ prefix decide which number a reader gets.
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
         * Toolbar_ takes 30 values, 3881 to 3910. The android_ entries lead the run because, after
         * 'Toolbar_', 'a' is the smallest first letter present; buttonGravity follows at 3883.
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
        /**
         * Toolbar_title is 3902, while attr.title is 577 and id.title is 0x739, which is 1849. One
         * short name thus holds three numbers in three groups. The compiler tells them apart only
         * by the enclosing class, so code outside R2 reaches each one through its group, as in
         * R2.id.title.
         */
        public static final int Toolbar_title = 3902;
        public static final int Toolbar_titleMargin = 3903;
        public static final int Toolbar_titleMarginBottom = 3904;
        public static final int Toolbar_titleMarginEnd = 3905;
        public static final int Toolbar_titleMarginStart = 3906;
        public static final int Toolbar_titleMarginTop = 3907;
        /**
         * titleMargins (3908) follows titleMarginTop (3907) because, after 'titleMargin', capital
         * 'T' (84) sorts below lower-case 's' (115). So the four side-specific margins, Bottom
         * 3904, End 3905, Start 3906 and Top 3907, all come before the plural name.
         */
        public static final int Toolbar_titleMargins = 3908;
        public static final int Toolbar_titleTextAppearance = 3909;
        public static final int Toolbar_titleTextColor = 3910;
        /**
         * VerCodeEditText_ fills nine values, 3911 to 3919. After 'V', 'e' sorts below 'i', so
         * these names come before every View-named entry. They are also the last run whose numbers
         * still match their place in the file.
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
         * Numbered 3927, though it is declared before View_android_focusable (3920). In raw
         * character order 'B' (66) sorts below '_' (95), which places this name ahead of the View_
         * names in the file, yet the numbers put all seven View_ entries first. The same attribute
         * name can therefore carry two numbers: View_backgroundTint is 3922, and
         * ViewBackgroundHelper_backgroundTint, on the next line, is 3928.
         */
        public static final int ViewBackgroundHelper_android_background = 3927;
        public static final int ViewBackgroundHelper_backgroundTint = 3928;
        public static final int ViewBackgroundHelper_backgroundTintMode = 3929;
        /**
         * The three ViewStubCompat_ entries, 3930 to 3932, hold the largest values in styleable
         * and in R2 as a whole. This is so even though seven View_ declarations come after them in
         * the file.
         */
        public static final int ViewStubCompat_android_id = 3930;
        public static final int ViewStubCompat_android_inflatedId = 3931;
        public static final int ViewStubCompat_android_layout = 3932;
        /**
         * View_ takes up the numbering at 3920, one past VerCodeEditText_verCodeMargin at 3919.
         * Position in the file does not stand in for value here. This entry is the 73rd declared
         * in styleable but the 67th smallest, since 3920 − 3854 + 1 = 67.
         */
        public static final int View_android_focusable = 3920;
        public static final int View_android_theme = 3921;
        public static final int View_backgroundTint = 3922;
        public static final int View_backgroundTintMode = 3923;
        public static final int View_paddingEnd = 3924;
        public static final int View_paddingStart = 3925;
        /**
         * Last declaration in styleable, with value 3926, six below the group maximum of 3932.
         * View_theme and View_android_theme (3921) are separate names with separate numbers, and
         * attr.theme is a third, 567.
         */
        public static final int View_theme = 3926;
    }


    /**
     * Thirteen entries, 1981 to 1993. The names speak of durations, ports, line counts and alpha,
     * but each value follows position alone: the first name is 1981 and each later name adds one.
     * A number here should not be read as the quantity its name describes.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 1981;
        public static final int abc_config_activityShortDur = 1982;
        public static final int abc_max_action_buttons = 1983;
        public static final int app_bar_elevation_anim_duration = 1984;
        public static final int bottom_sheet_slide_duration = 1985;
        public static final int cancel_button_image_alpha = 1986;
        /**
         * config_tooltipAnimTime (1987) follows cancel_button_image_alpha (1986) because 'a' sorts
         * below 'o'. design_snackbar_text_max_lines (1988) follows it because 'c' is below 'd'.
         */
        public static final int config_tooltipAnimTime = 1987;
        public static final int design_snackbar_text_max_lines = 1988;
        public static final int hide_password_duration = 1989;
        /**
         * 1990 is 1981 + 9, because nine integer names sort before this one. The name on the next
         * line first differs from this one at 'd' versus 'i', so it takes 1991.
         */
        public static final int react_native_dev_server_port = 1990;
        public static final int react_native_inspector_proxy_port = 1991;
        public static final int show_password_duration = 1992;
        /**
         * Last integer value, 1993. The layout group starts at 1994, so the two groups meet with
         * no spare number between them. A new integer name at the end would get the value of
         * abc_action_bar_title_item unless layout were renumbered too.
         */
        public static final int status_bar_notification_info_maxnum = 1993;
    }

    /**
     * Values run without a gap from 1372 to 1980, which is 609 entries. Names are ordered by raw
     * character code, where upper case sorts before '_' and '_' sorts before lower case. Adding,
     * removing or renaming an entry therefore moves the number of every entry after it. Code that
     * stored one of these numbers outside this class would then point at a different name.
     */
    public static final class id {
        /**
         * The four BaseQuickAdapter_ names take the first four ids, 1372 to 1375, ahead of
         * accessibility_action_clickable_span at 1376, because 'B' (66) is below 'a' (97).
         */
        public static final int BaseQuickAdapter_databinding_support = 1372;
        public static final int BaseQuickAdapter_dragging_support = 1373;
        public static final int BaseQuickAdapter_swiping_support = 1374;
        public static final int BaseQuickAdapter_viewholder_support = 1375;
        public static final int accessibility_action_clickable_span = 1376;
        public static final int accessibility_actions = 1377;
        /**
         * The 32 accessibility_custom_action_ entries, 1378 to 1409, follow the text order of
         * their suffixes: 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, then 4 to 9. The suffix
         * therefore does not give the offset. _0 is 1378, but _9 is 1409, not 1387.
         */
        public static final int accessibility_custom_action_0 = 1378;
        public static final int accessibility_custom_action_1 = 1379;
        /**
         * _10 takes 1380, straight after _1 at 1379. A string sorts right after its own prefix, so
         * all ten two-digit names beginning with '1' come before _2.
         */
        public static final int accessibility_custom_action_10 = 1380;
        public static final int accessibility_custom_action_11 = 1381;
        public static final int accessibility_custom_action_12 = 1382;
        public static final int accessibility_custom_action_13 = 1383;
        public static final int accessibility_custom_action_14 = 1384;
        public static final int accessibility_custom_action_15 = 1385;
        public static final int accessibility_custom_action_16 = 1386;
        public static final int accessibility_custom_action_17 = 1387;
        public static final int accessibility_custom_action_18 = 1388;
        public static final int accessibility_custom_action_19 = 1389;
        /**
         * _2 is 1390, because the ten names _10 to _19 fill 1380 to 1389 between it and _1.
         */
        public static final int accessibility_custom_action_2 = 1390;
        public static final int accessibility_custom_action_20 = 1391;
        public static final int accessibility_custom_action_21 = 1392;
        public static final int accessibility_custom_action_22 = 1393;
        public static final int accessibility_custom_action_23 = 1394;
        public static final int accessibility_custom_action_24 = 1395;
        public static final int accessibility_custom_action_25 = 1396;
        public static final int accessibility_custom_action_26 = 1397;
        public static final int accessibility_custom_action_27 = 1398;
        public static final int accessibility_custom_action_28 = 1399;
        public static final int accessibility_custom_action_29 = 1400;
        /**
         * _3 is 1401, after the ten _2x names at 1391 to 1400. Only _30 (1402) and _31 (1403) sit
         * between it and _4 at 1404.
         */
        public static final int accessibility_custom_action_3 = 1401;
        public static final int accessibility_custom_action_30 = 1402;
        public static final int accessibility_custom_action_31 = 1403;
        public static final int accessibility_custom_action_4 = 1404;
        public static final int accessibility_custom_action_5 = 1405;
        public static final int accessibility_custom_action_6 = 1406;
        public static final int accessibility_custom_action_7 = 1407;
        public static final int accessibility_custom_action_8 = 1408;
        public static final int accessibility_custom_action_9 = 1409;
        /**
         * accessibility_hint (1410) follows the last custom action, _9 at 1409, since 'c' sorts
         * below 'h'. The five accessibility_ names from here, hint, label, role, state and states,
         * take 1410 to 1414.
         */
        public static final int accessibility_hint = 1410;
        public static final int accessibility_label = 1411;
        public static final int accessibility_role = 1412;
        public static final int accessibility_state = 1413;
        public static final int accessibility_states = 1414;
        /**
         * action0 (1415) comes before action_bar (1416) because '0' (48) is below '_' (95). The
         * action_ names that follow run to action_text at 1432.
         */
        public static final int action0 = 1415;
        public static final int action_bar = 1416;
        public static final int action_bar_activity_content = 1417;
        public static final int action_bar_container = 1418;
        public static final int action_bar_root = 1419;
        public static final int action_bar_spinner = 1420;
        public static final int action_bar_subtitle = 1421;
        public static final int action_bar_title = 1422;
        public static final int action_container = 1423;
        public static final int action_context_bar = 1424;
        public static final int action_divider = 1425;
        public static final int action_image = 1426;
        public static final int action_menu_divider = 1427;
        public static final int action_menu_presenter = 1428;
        public static final int action_mode_bar = 1429;
        public static final int action_mode_bar_stub = 1430;
        public static final int action_mode_close_button = 1431;
        public static final int action_text = 1432;
        /**
         * actions (1433) falls after every action_ name, since '_' (95) sorts below 's' (115).
         */
        public static final int actions = 1433;
        public static final int activity_chooser_view_content = 1434;
        public static final int ad_rl = 1435;
        public static final int add = 1436;
        public static final int adv_pager = 1437;
        public static final int alertTitle = 1438;
        public static final int always = 1439;
        public static final int async = 1440;
        public static final int auto = 1441;
        public static final int beginning = 1442;
        public static final int blocking = 1443;
        public static final int bottom = 1444;
        /**
         * bottomLine (1445) and bottom_line (1446) are two separate constants that differ only in
         * how the words are joined. Capital 'L' (76) sorts below '_' (95), so the camel-case form
         * gets the lower number. Using one for the other still compiles, but it names a different
         * id.
         */
        public static final int bottomLine = 1445;
        public static final int bottom_line = 1446;
        public static final int btn_back = 1447;
        public static final int btn_dialog_cancel = 1448;
        public static final int btn_dialog_center = 1449;
        public static final int btn_dialog_left = 1450;
        public static final int btn_dialog_right = 1451;
        public static final int btn_login = 1452;
        public static final int btn_reload = 1453;
        public static final int buttonPanel = 1454;
        public static final int bwt_web_view = 1455;
        public static final int cancel_action = 1456;
        /**
         * The nine capture_ names take 1457 to 1465. The four capture_mask_ names sit in letter
         * order, bottom, left, right and top, at 1460 to 1463.
         */
        public static final int capture_container = 1457;
        public static final int capture_crop_view = 1458;
        public static final int capture_iv_light_btn = 1459;
        public static final int capture_mask_bottom = 1460;
        public static final int capture_mask_left = 1461;
        public static final int capture_mask_right = 1462;
        public static final int capture_mask_top = 1463;
        public static final int capture_preview = 1464;
        public static final int capture_scan_line = 1465;
        public static final int catalyst_redbox_title = 1466;
        /**
         * center, centerCrop and centerInside take 1467 to 1469. The bare word sorts before its
         * longer forms, and 'C' sorts before 'I'.
         */
        public static final int center = 1467;
        public static final int centerCrop = 1468;
        public static final int centerInside = 1469;
        public static final int checkbox = 1470;
        public static final int checked = 1471;
        public static final int child_gouxuan = 1472;
        public static final int child_image = 1473;
        public static final int chronometer = 1474;
        public static final int cl_code_layout = 1475;
        public static final int cl_dynamic_menu = 1476;
        public static final int cl_new_item_layout = 1477;
        public static final int cl_parent = 1478;
        public static final int cl_top = 1479;
        /**
         * clamp (1480) follows the five cl_ names (1475 to 1479) because, after 'cl', the '_' (95)
         * sorts below 'a' (97).
         */
        public static final int clamp = 1480;
        public static final int collapseActionView = 1481;
        public static final int container = 1482;
        public static final int content = 1483;
        public static final int contentPanel = 1484;
        public static final int coordinator = 1485;
        public static final int custom = 1486;
        public static final int customPanel = 1487;
        public static final int cycview_main = 1488;
        public static final int decode = 1489;
        public static final int decode_failed = 1490;
        public static final int decode_succeeded = 1491;
        public static final int decor_content_parent = 1492;
        public static final int default_activity_button = 1493;
        public static final int design_bottom_sheet = 1494;
        public static final int design_menu_item_action_area = 1495;
        public static final int design_menu_item_action_area_stub = 1496;
        public static final int design_menu_item_text = 1497;
        public static final int design_navigation_view = 1498;
        public static final int dialog = 1499;
        public static final int dialog_button = 1500;
        public static final int disableHome = 1501;
        public static final int dropdown = 1502;
        public static final int edit_query = 1503;
        public static final int end = 1504;
        public static final int end_padder = 1505;
        public static final int et_dialog = 1506;
        public static final int expand_activities_button = 1507;
        public static final int expanded_menu = 1508;
        public static final int fill = 1509;
        public static final int fitBottomStart = 1510;
        public static final int fitCenter = 1511;
        public static final int fitEnd = 1512;
        public static final int fitStart = 1513;
        public static final int fitXY = 1514;
        public static final int fixed = 1515;
        public static final int fl_content = 1516;
        public static final int fl_middle_wrapper = 1517;
        public static final int fl_webview_container = 1518;
        public static final int focusCrop = 1519;
        public static final int forever = 1520;
        public static final int fps_text = 1521;
        /**
         * This name opens a run of 52 entries that share one prefix, 1522 to 1573. That is longer
         * than any other shared-prefix run in id.
         */
        public static final int getui_big_bigtext_defaultView = 1522;
        public static final int getui_big_bigview_defaultView = 1523;
        public static final int getui_big_defaultView = 1524;
        public static final int getui_big_default_Content = 1525;
        public static final int getui_big_imageView_headsup = 1526;
        public static final int getui_big_imageView_headsup2 = 1527;
        public static final int getui_big_notification = 1528;
        public static final int getui_big_notification_content = 1529;
        public static final int getui_big_notification_date = 1530;
        public static final int getui_big_notification_icon = 1531;
        public static final int getui_big_notification_icon2 = 1532;
        public static final int getui_big_notification_title = 1533;
        public static final int getui_big_notification_title_center = 1534;
        public static final int getui_big_text_headsup = 1535;
        public static final int getui_bigview_banner = 1536;
        public static final int getui_bigview_expanded = 1537;
        public static final int getui_headsup_banner = 1538;
        public static final int getui_icon_headsup = 1539;
        public static final int getui_message_headsup = 1540;
        public static final int getui_notification_L = 1541;
        public static final int getui_notification_L_context = 1542;
        public static final int getui_notification_L_icon = 1543;
        public static final int getui_notification_L_line1 = 1544;
        public static final int getui_notification_L_line2 = 1545;
        public static final int getui_notification_L_line3 = 1546;
        public static final int getui_notification_L_right_icon = 1547;
        public static final int getui_notification_L_time = 1548;
        /**
         * The doubled underscore puts this name at 1549. It comes after the eight _L names at 1541
         * to 1548 and before _bg at 1550, because '_' (95) lies between 'L' (76) and 'b' (98).
         */
        public static final int getui_notification__style2_title = 1549;
        public static final int getui_notification_bg = 1550;
        public static final int getui_notification_date = 1551;
        /**
         * _download_L (1552) comes before _download_content (1553) because capital 'L' sorts below
         * 'c'. Further on, _progressBar_L (1556) and _progressbar (1557) differ mainly in letter
         * case and hold different numbers.
         */
        public static final int getui_notification_download_L = 1552;
        public static final int getui_notification_download_content = 1553;
        public static final int getui_notification_download_content_L = 1554;
        public static final int getui_notification_download_info_L = 1555;
        public static final int getui_notification_download_progressBar_L = 1556;
        public static final int getui_notification_download_progressbar = 1557;
        public static final int getui_notification_download_title_L = 1558;
        public static final int getui_notification_headsup = 1559;
        public static final int getui_notification_icon = 1560;
        public static final int getui_notification_icon2 = 1561;
        public static final int getui_notification_l_layout = 1562;
        public static final int getui_notification_style1 = 1563;
        public static final int getui_notification_style1_content = 1564;
        public static final int getui_notification_style1_title = 1565;
        public static final int getui_notification_style2 = 1566;
        public static final int getui_notification_style3 = 1567;
        public static final int getui_notification_style3_content = 1568;
        public static final int getui_notification_style4 = 1569;
        public static final int getui_notification_title_L = 1570;
        public static final int getui_root_view = 1571;
        public static final int getui_time_headsup = 1572;
        public static final int getui_title_headsup = 1573;
        public static final int ghost_view = 1574;
        public static final int glide_custom_view_target_tag = 1575;
        public static final int gone = 1576;
        public static final int group_divider = 1577;
        public static final int gv_main = 1578;
        public static final int highlight = 1579;
        public static final int home = 1580;
        public static final int homeAsUp = 1581;
        public static final int icon = 1582;
        public static final int icon_group = 1583;
        /**
         * id_dir_item_count (1584) follows icon_group (1583) because 'c' sorts below 'd'. The four
         * id_ names take 1584 to 1587, with id_list_dir last because 'd' is below 'l'.
         */
        public static final int id_dir_item_count = 1584;
        public static final int id_dir_item_image = 1585;
        public static final int id_dir_item_name = 1586;
        public static final int id_list_dir = 1587;
        public static final int ifRoom = 1588;
        public static final int im_cycle = 1589;
        public static final int image = 1590;
        public static final int imt_divider_one = 1591;
        public static final int imt_divider_two = 1592;
        public static final int imt_one = 1593;
        public static final int imt_three = 1594;
        public static final int imt_two = 1595;
        public static final int info = 1596;
        public static final int invisible = 1597;
        public static final int italic = 1598;
        /**
         * Id entry 1599; the entries from 1600 follow. The integer group starts at 1981 and layout at
         * 1994, so no value in this group repeats in the other two.
         */
        public static final int item_background = 1599;

    /**
     * From here on, values are written in hexadecimal. 0x640 is 6 × 256 + 4 × 16 = 1600, one above
     * item_background, so the run continues without a gap; the notation changes nothing about the
     * value. item_t follows item_b because 'b' sorts below 't'.
     */
    public static final int item_touch_helper_previous_elevation=0x640;
    /**
     * The 25 iv_ names fill 0x641 to 0x659, that is 1601 to 1625. They come after the item_ names
     * because 'v' sorts above 't'.
     */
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
    /**
     * The 16 jsbridge_ names take 0x65a to 0x669, 1626 to 1641. Within them, the nav_iv_ names
     * come before nav_layout_, and nav_layout_ before nav_tv_, because 'i' < 'l' < 't'.
     */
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
    public static final int largeLabel=0x66d;
    public static final int layout_content=0x66e;
    public static final int layout_station_container=0x66f;
    /**
     * left is 0x670 = 1648. Any hex id here converts to decimal as 1600 plus its distance from
     * 0x640; for left that distance is 0x30 = 48.
     */
    public static final int left=0x670;
    /**
     * line, line1 and line3 take 0x671 to 0x673 with no gap between them. A digit in a name
     * carries no numeric meaning, so line3 is only two above line1.
     */
    public static final int line=0x671;
    public static final int line1=0x672;
    public static final int line3=0x673;
    public static final int listMode=0x674;
    public static final int list_item=0x675;
    /**
     * The 16 ll_ names run 0x676 to 0x685, 1654 to 1669. They follow list_item because 'i' sorts
     * below 'l'.
     */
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
    /**
     * The 12 mine_ names fill 0x695 to 0x6a0, 1685 to 1696. The mine_iv_ names come before
     * mine_menu_ and mine_newui_, which come before mine_tv_, following 'i' < 'm' < 'n' < 't'.
     */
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
    /**
     * notification_background is 0x6a9 = 1705. notification_main_column and its _container form
     * follow at 0x6aa and 0x6ab, because the bare form sorts before the longer one.
     */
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
    /**
     * The seven qrpay_ names take 0x6bd to 0x6c3, 1725 to 1731. They come after qrcode_tv_result
     * at 0x6bc because 'c' sorts below 'p'.
     */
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
    /**
     * reason_1 to reason_4 take 0x6c7 to 0x6ca, 1735 to 1738. With single-digit suffixes, text
     * order and numeric order agree, unlike the accessibility_custom_action_ names near the start
     * of this group.
     */
    public static final int reason_1=0x6c7;
    public static final int reason_2=0x6c8;
    public static final int reason_3=0x6c9;
    public static final int reason_4=0x6ca;
    public static final int repeat=0x6cb;
    public static final int restart_preview=0x6cc;
    public static final int return_scan_result=0x6cd;
    /**
     * The 15 ride_ names run 0x6ce to 0x6dc, 1742 to 1756. The three ridecode_ names follow at
     * 0x6dd to 0x6df because, after 'ride', the '_' (95) sorts below 'c' (99).
     */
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
    /**
     * right is 0x6e0 = 1760. right_icon and right_side follow at 0x6e1 and 0x6e2, because the bare
     * word sorts first and 'i' is below 's'.
     */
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
    /**
     * The nine rn_ names fill 0x6ea to 0x6f2, 1770 to 1778. The rn_frame_ names come before
     * rn_redbox_ because 'f' sorts below 'r'.
     */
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
    public static final int scrollIndicatorDown=0x6fe;
    public static final int scrollIndicatorUp=0x6ff;
    /**
     * scrollView is 0x700 = 1792, where the hex form rolls over from 0x6ff (scrollIndicatorUp,
     * 1791); the step is still one. scrollIndicatorDown comes before Up because 'D' < 'U'.
     * scrollView comes before scroll_notice_view because 'V' < '_'.
     */
    public static final int scrollView=0x700;
    public static final int scroll_notice_view=0x701;
    public static final int scrollable=0x702;
    public static final int sdv_logo=0x703;
    public static final int sdv_main=0x704;
    /**
     * The ten search_ names run 0x705 to 0x70e, 1797 to 1806, directly after sdv_main at 0x704,
     * because 'd' sorts below 'e'.
     */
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
    /**
     * tabMode here is 0x722 = 1826, while attr.tabMode is 543. The two share a name but live in
     * different groups, with numbers that have nothing to do with each other.
     */
    public static final int tabMode=0x722;
    /**
     * The nine tag_ names fill 0x723 to 0x72b, 1827 to 1835. They come after tabMode because 'b'
     * sorts below 'g'.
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
    /**
     * text is 0x730 = 1840, while color.text is 819. The run text, text2, textSpacerNoButtons,
     * textSpacerNoTitle, textView, text_input_password_toggle, textinput_counter (0x730 to 0x736)
     * shows the full ordering in one place: the bare word, then a digit, then upper case, then
     * '_', then lower case.
     */
    public static final int text=0x730;
    public static final int text2=0x731;
    public static final int textSpacerNoButtons=0x732;
    public static final int textSpacerNoTitle=0x733;
    public static final int textView=0x734;
    public static final int text_input_password_toggle=0x735;
    public static final int textinput_counter=0x736;
    public static final int textinput_error=0x737;
    public static final int time=0x738;
    /**
     * title is 0x739 = 1849. titleDividerNoCustom (0x73a) and title_template (0x73b) follow it,
     * because 'D' sorts below '_'.
     */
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
    /**
     * The 42 tv_ names run 0x745 to 0x76e, 1861 to 1902. They follow transition_transform because
     * 'r' sorts below 'v'.
     */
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
    /**
     * tv_line1, tv_line2 and tv_line3 (0x753 to 0x755) come before tv_line_trip1 (0x756) because
     * the digits (49 to 51) sort below '_' (95).
     */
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
    /**
     * The 50 uibiz_ names take 0x76f to 0x7a0, 1903 to 1952. This is the longest run of names
     * sharing one underscore-ended prefix in the hex part of this group.
     */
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
    /**
     * unchecked (0x7a1 = 1953) follows the uibiz_ names because, after 'u', the letter 'i' sorts
     * below 'n'.
     */
    public static final int unchecked=0x7a1;
    public static final int uniform=0x7a2;
    public static final int up=0x7a3;
    public static final int useLogo=0x7a4;
    /**
     * The seven user_ names fill 0x7a5 to 0x7ab, 1957 to 1963. They follow useLogo (0x7a4) because
     * 'L' (76) is below 'r' (114).
     */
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
    /**
     * visible is 0x7b4 = 1972. The two vs_dialog_ names follow at 0x7b5 and 0x7b6 because 'i'
     * sorts below 's'.
     */
    public static final int visible=0x7b4;
    public static final int vs_dialog_center=0x7b5;
    public static final int vs_dialog_right=0x7b6;
    public static final int weChat=0x7b7;
    public static final int weather_view=0x7b8;
    public static final int webview=0x7b9;
    public static final int withText=0x7ba;
    /**
     * wrap is 0x7bb = 1979, and it comes before wrap_content because a prefix sorts before its
     * extensions.
     */
    public static final int wrap=0x7bb;
    /**
     * This is the highest value in the block, 0x7bc (1980). From 0x640 to 0x7bc there are 0x17c +
     * 1 = 381 consecutive values, one for each name declared from 0x640 on, with no gaps.
     */
    public static final int wrap_content=0x7bc;
    }

    /**
     * 171 layout entries, 1994 to 2164. Each value is 1994 plus the number of layout names above
     * it, so activity_browser, with the thirty abc_ names before it, is 2024. No number here
     * appears in any other group, so constants from different groups can share one switch
     * statement without two case labels being equal.
     */
    public static final class layout {
        /**
         * abc_action_bar_title_item opens the group at one above integer's last value, 1993. The
         * 30 abc_ names run to abc_tooltip at 2023.
         */
        public static final int abc_action_bar_title_item = 1994;
        public static final int abc_action_bar_up_container = 1995;
        public static final int abc_action_bar_view_list_nav_layout = 1996;
        public static final int abc_action_menu_item_layout = 1997;
        public static final int abc_action_menu_layout = 1998;
        public static final int abc_action_mode_bar = 1999;
        public static final int abc_action_mode_close_item_material = 2000;
        public static final int abc_activity_chooser_view = 2001;
        public static final int abc_activity_chooser_view_list_item = 2002;
        public static final int abc_alert_dialog_button_bar_material = 2003;
        public static final int abc_alert_dialog_material = 2004;
        public static final int abc_alert_dialog_title_material = 2005;
        public static final int abc_cascading_menu_item_layout = 2006;
        public static final int abc_dialog_title_material = 2007;
        public static final int abc_expanded_menu_layout = 2008;
        public static final int abc_list_menu_item_checkbox = 2009;
        public static final int abc_list_menu_item_icon = 2010;
        public static final int abc_list_menu_item_layout = 2011;
        public static final int abc_list_menu_item_radio = 2012;
        public static final int abc_popup_menu_header_item_layout = 2013;
        public static final int abc_popup_menu_item_layout = 2014;
        public static final int abc_screen_content_include = 2015;
        public static final int abc_screen_simple = 2016;
        public static final int abc_screen_simple_overlay_action_mode = 2017;
        public static final int abc_screen_toolbar = 2018;
        public static final int abc_search_dropdown_item_icons_2line = 2019;
        public static final int abc_search_view = 2020;
        public static final int abc_select_dialog_material = 2021;
        public static final int abc_simple_dropdown_hint = 2022;
        public static final int abc_tooltip = 2023;
        public static final int activity_browser = 2024;
        public static final int activity_capture = 2025;
        public static final int activity_line_station = 2026;
        public static final int activity_reason = 2027;
        /**
         * The five album_ names take 2028 to 2032. They come after activity_reason at 2027 because
         * 'c' sorts below 'l'.
         */
        public static final int album_activity_empty = 2028;
        public static final int album_activity_picture_selection = 2029;
        public static final int album_dialog_list_dir = 2030;
        public static final int album_item_dialog_list_dir = 2031;
        public static final int album_item_picture_selection = 2032;
        public static final int base_activity_page_not_found = 2033;
        public static final int biz_update_dialog_layout = 2034;
        public static final int brvah_quick_view_load_more = 2035;
        public static final int bwt_dialog_actionsheet = 2036;
        public static final int bwt_dialog_alert = 2037;
        public static final int bwt_dialog_auth_code = 2038;
        public static final int bwt_dialog_button_center = 2039;
        public static final int bwt_dialog_button_right = 2040;
        public static final int bwt_dialog_loading = 2041;
        public static final int bwt_item_more = 2042;
        public static final int bwt_item_no_more = 2043;
        public static final int bwt_top_bar = 2044;
        public static final int bwt_uikit_float_view_layout = 2045;
        public static final int bwt_view_empty = 2046;
        /**
         * The names with the plain prefix followed by '_' (2036 to 2046) come before those where
         * 'ad' follows the prefix (2047 to 2052), because '_' is 95 and 'a' is 97.
         */
        public static final int bwtad_activity_advertisement = 2047;
        public static final int bwtad_activity_popdialog = 2048;
        public static final int bwtad_cycle_view = 2049;
        public static final int bwtad_cycleview_banner = 2050;
        public static final int bwtad_dialog_img = 2051;
        public static final int bwtad_splash_view = 2052;
        public static final int custom_dialog = 2053;
        public static final int design_bottom_navigation_item = 2054;
        public static final int design_bottom_sheet_dialog = 2055;
        public static final int design_layout_snackbar = 2056;
        public static final int design_layout_snackbar_include = 2057;
        public static final int design_layout_tab_icon = 2058;
        public static final int design_layout_tab_text = 2059;
        public static final int design_menu_item_action_area = 2060;
        public static final int design_navigation_item = 2061;
        public static final int design_navigation_item_header = 2062;
        public static final int design_navigation_item_separator = 2063;
        public static final int design_navigation_item_subheader = 2064;
        public static final int design_navigation_menu = 2065;
        public static final int design_navigation_menu_item = 2066;
        public static final int design_text_input_password_icon = 2067;
        public static final int dev_loading_view = 2068;
        public static final int dialog_loading_progress = 2069;
        public static final int dialog_tips = 2070;
        public static final int fps_view = 2071;
        public static final int getui_notification = 2072;
        public static final int hp_dialog_choose_navigation = 2073;
        public static final int item_line_station_left = 2074;
        public static final int item_line_station_right = 2075;
        public static final int language_activity_language = 2076;
        public static final int language_item_language = 2077;
        /**
         * The 16 notification_ names run 2078 to 2093. notification_action and
         * notification_action_tombstone (2078, 2079) stay next to each other because the shorter
         * name is a prefix of the longer.
         */
        public static final int notification_action = 2078;
        public static final int notification_action_tombstone = 2079;
        public static final int notification_media_action = 2080;
        public static final int notification_media_cancel_action = 2081;
        public static final int notification_template_big_media = 2082;
        public static final int notification_template_big_media_custom = 2083;
        public static final int notification_template_big_media_narrow = 2084;
        public static final int notification_template_big_media_narrow_custom = 2085;
        public static final int notification_template_custom_big = 2086;
        public static final int notification_template_icon_group = 2087;
        public static final int notification_template_lines = 2088;
        public static final int notification_template_lines_media = 2089;
        public static final int notification_template_media = 2090;
        public static final int notification_template_media_custom = 2091;
        public static final int notification_template_part_chronometer = 2092;
        public static final int notification_template_part_time = 2093;
        public static final int pay_result = 2094;
        public static final int permission_activity_permission = 2095;
        public static final int permission_activity_privacy_setting = 2096;
        public static final int permission_dialog_wait = 2097;
        public static final int permission_item_permission_manager = 2098;
        public static final int qrcode_activity_capture = 2099;
        public static final int qrcode_activity_result = 2100;
        public static final int quick_view_load_more = 2101;
        public static final int redbox_item_frame = 2102;
        public static final int redbox_item_title = 2103;
        public static final int redbox_view = 2104;
        /**
         * The eight ride_ layout names take 2105 to 2112. ride_activity_scan_code_ride_inactivated
         * (2106) sits right after ride_activity_scan_code because it extends that name.
         */
        public static final int ride_activity_scan_code = 2105;
        public static final int ride_activity_scan_code_ride_inactivated = 2106;
        public static final int ride_dialog_city_list_item = 2107;
        public static final int ride_dialog_city_list_layout = 2108;
        public static final int ride_fragment_scan_code_ride_chongqing = 2109;
        public static final int ride_fragment_scan_code_ride_inactivated = 2110;
        public static final int ride_guide_dialog_layout = 2111;
        public static final int ride_pop_qrcode = 2112;
        /**
         * rpsdk_activity_rpsdksign_ali_pay_result (2113) follows ride_pop_qrcode (2112) because
         * 'i' sorts below 'p'. sdk_activity_webview (2114) follows it because 'r' is below 's'.
         */
        public static final int rpsdk_activity_rpsdksign_ali_pay_result = 2113;
        public static final int sdk_activity_webview = 2114;
        public static final int select_dialog_item_material = 2115;
        public static final int select_dialog_multichoice_material = 2116;
        public static final int select_dialog_singlechoice_material = 2117;
        public static final int support_simple_spinner_dropdown_item = 2118;
        public static final int text_bubble = 2119;
        public static final int tooltip = 2120;
        /**
         * The 37 uibiz_ layout names run 2121 to 2157, the largest shared-prefix run in layout.
         */
        public static final int uibiz_banner_bottom_with_arc_item = 2121;
        public static final int uibiz_banner_item = 2122;
        public static final int uibiz_banner_without_background_item = 2123;
        public static final int uibiz_common_banner = 2124;
        public static final int uibiz_couple_item = 2125;
        public static final int uibiz_couple_view = 2126;
        public static final int uibiz_grid_item = 2127;
        public static final int uibiz_grid_view = 2128;
        public static final int uibiz_grid_view_nc = 2129;
        public static final int uibiz_group_single_item = 2130;
        public static final int uibiz_item_menu_mine_topview = 2131;
        public static final int uibiz_linear_item = 2132;
        public static final int uibiz_linear_view = 2133;
        public static final int uibiz_menu_container = 2134;
        public static final int uibiz_menu_item_big_icon = 2135;
        public static final int uibiz_menu_item_small_icon = 2136;
        public static final int uibiz_menu_mine_topview = 2137;
        public static final int uibiz_news_item_content = 2138;
        public static final int uibiz_news_module = 2139;
        public static final int uibiz_news_with_tag_item_content = 2140;
        public static final int uibiz_news_with_tag_item_tag = 2141;
        public static final int uibiz_news_with_tag_module = 2142;
        public static final int uibiz_notice_view = 2143;
        public static final int uibiz_quarter_item = 2144;
        public static final int uibiz_quarter_view = 2145;
        public static final int uibiz_slide_item = 2146;
        public static final int uibiz_slide_view = 2147;
        public static final int uibiz_station_view = 2148;
        /**
         * uibiz_toolbar is 2149, and the two longer names that extend it follow at 2150 and 2151.
         * They come before uibiz_tools_menu_item at 2152 because, after 'tool', the 'b' sorts
         * below 's'.
         */
        public static final int uibiz_toolbar = 2149;
        public static final int uibiz_toolbar_foshan = 2150;
        public static final int uibiz_toolbar_with_menu = 2151;
        public static final int uibiz_tools_menu_item = 2152;
        public static final int uibiz_tools_pop_layout = 2153;
        public static final int uibiz_tools_pop_menu_item = 2154;
        public static final int uibiz_top_view = 2155;
        public static final int uibiz_treble_view = 2156;
        public static final int uibiz_weather_view = 2157;
        public static final int user_dialog_default_finger_print = 2158;
        /**
         * The six yxsdk_ names take 2159 to 2164 and close the layout group.
         */
        public static final int yxsdk_jsbridge_activity_web = 2159;
        public static final int yxsdk_jsbridge_dialog_prompt = 2160;
        public static final int yxsdk_jsbridge_fragment_web = 2161;
        public static final int yxsdk_jsbridge_nav_layout = 2162;
        public static final int yxsdk_jsbridge_navigator_layout = 2163;
        /**
         * Last layout entry, 2164.
         */
        public static final int yxsdk_jsbridge_view_loading = 2164;
    }

    /**
     * Eight entries, 620 to 627. Despite the group name, each field is an int. The number only
     * identifies an entry; no true or false value is stored in R2.
     */
    public static final class bool {
        /**
         * embed_tabs (620) comes before embed_tabs_pre_jb (621) because a name sorts ahead of its
         * own extensions. abc_allow_stacked_button_bar (623) follows the three abc_action_ names
         * because 'c' sorts below 'l'.
         */
        public static final int abc_action_bar_embed_tabs = 620;
        public static final int abc_action_bar_embed_tabs_pre_jb = 621;
        public static final int abc_action_bar_expanded_action_views_exclusive = 622;
        public static final int abc_allow_stacked_button_bar = 623;
        public static final int abc_config_actionMenuItemAllCaps = 624;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 625;
        public static final int abc_config_closeDialogWhenTouchOutside = 626;
        /**
         * Last bool value, 627. color starts at 628, so bool can take a new entry only if the
         * whole color group moves up.
         */
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 627;
    }

    /**
     * The values run one by one from 63 to 619, in the same alphabetical order as the names, which
     * gives 619 - 63 + 1 = 557 constants.
     * Inserting a name mid-list while keeping the order-follows-name pattern would mean
     * renumbering every later entry in this group.
     */
    public static final class attr {
        /**
         * This is the lowest value in this group. Every constant in bool and color is at
         * least 620.
         */
        public static final int actionBarDivider = 63;
        /**
         * The eleven actionBar names take 63 to 73. actionButtonStyle follows at 74 because, after
         * 'actionB', the 'a' sorts below 'u'.
         */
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
        /**
         * actualImageResource (97) follows activityChooserViewStyle (96) because 'i' sorts below
         * 'u'. The three actualImage names take 97 to 99.
         */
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
        /**
         * The five behavior_ names take 127 to 131. They follow barrierDirection (126) because 'a'
         * sorts below 'e'.
         */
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
         * checkbox_height (157) and checkbox_width (158) follow checkboxStyle (156) because 'S'
         * (83) is below '_' (95). checked_bkg (160) comes after checkedTextViewStyle (159) for the
         * same reason.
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
         * color here is 169 and colorAccent is 170, while the color group has its own color (715)
         * and colorAccent (716). Only the group name tells the two numbers apart.
         */
        public static final int color = 169;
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
        /**
         * content is 183 in attr and 1483 in id. contentDescription follows at 184 because a bare
         * word sorts before its longer forms.
         */
        public static final int content = 183;
        public static final int contentDescription = 184;
        public static final int contentInsetEnd = 185;
        public static final int contentInsetEndWithActions = 186;
        public static final int contentInsetLeft = 187;
        public static final int contentInsetRight = 188;
        public static final int contentInsetStart = 189;
        public static final int contentInsetStartWithNavigation = 190;
        public static final int contentScrim = 191;
        public static final int controlBackground = 192;
        public static final int coordinatorLayoutStyle = 193;
        public static final int counterEnabled = 194;
        public static final int counterMaxLength = 195;
        public static final int counterOverflowTextAppearance = 196;
        public static final int counterTextAppearance = 197;
        /**
         * cursorColor, cursorDuration and cursorWidth (198 to 200) appear again in styleable as
         * VerCodeEditText_cursorColor and its neighbours, at 3914 to 3916. Each pair differs by
         * 3716, but nothing links them, so each must be looked up in its own group.
         */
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
         * This entry is 63 + 186 = 249; the next one takes 250.
         */
        public static final int fastScrollHorizontalThumbDrawable = 249;
  /**
   * The group goes on at 250, right after 249 above.
   */
    public static final int fastScrollHorizontalTrackDrawable=250;
    /**
     * The four fastScroll drawables take 249 to 252, with Horizontal before Vertical and Thumb
     * before Track. figures follows at 253 because, after 'f', the 'a' sorts below 'i'.
     */
    public static final int fastScrollVerticalThumbDrawable=251;
    public static final int fastScrollVerticalTrackDrawable=252;
    public static final int figures=253;
    public static final int firstBaselineToTopHeight=254;
    public static final int font=255;
    public static final int fontFamily=256;
    public static final int fontProviderAuthority=257;
    public static final int fontProviderCerts=258;
    public static final int fontProviderFetchStrategy=259;
    public static final int fontProviderFetchTimeout=260;
    public static final int fontProviderPackage=261;
    public static final int fontProviderQuery=262;
    public static final int fontStyle=263;
    public static final int fontVariationSettings=264;
    public static final int fontWeight=265;
    public static final int foregroundInsidePadding=266;
    public static final int gapBetweenBars=267;
    public static final int goIcon=268;
    public static final int headerLayout=269;
    public static final int height=270;
    public static final int hideOnContentScroll=271;
    public static final int hintAnimationEnabled=272;
    public static final int hintEnabled=273;
    public static final int hintTextAppearance=274;
    public static final int homeAsUpIndicator=275;
    public static final int homeLayout=276;
    /**
     * icon is 277 here and 1582 in id. iconTint (278) and iconTintMode (279) follow it, then
     * iconifiedByDefault at 280, because 'T' sorts below 'i'.
     */
    public static final int icon=277;
    public static final int iconTint=278;
    public static final int iconTintMode=279;
    public static final int iconifiedByDefault=280;
    public static final int imageButtonStyle=281;
    public static final int indeterminateProgressStyle=282;
    public static final int indicatorBackground=283;
    public static final int indicatorGravity=284;
    public static final int indicatorHeight=285;
    public static final int indicatorMargin=286;
    public static final int indicatorMode=287;
    public static final int indicatorSelectedDrawable=288;
    public static final int indicatorUnselectedDrawable=289;
    public static final int indicatorWidth=290;
    public static final int initialActivityCount=291;
    public static final int insetForeground=292;
    public static final int isLightTheme=293;
    public static final int itemBackground=294;
    public static final int itemIconTint=295;
    public static final int itemPadding=296;
    public static final int itemTextAppearance=297;
    public static final int itemTextColor=298;
    public static final int keylines=299;
    public static final int lastBaselineToBottomHeight=300;
    /**
     * layout (301), layoutManager (302) and layout_anchor (303) show the order: bare word, then
     * capital, then '_'. Inside class attr, the simple name layout in an expression means this int
     * field, because a variable obscures a type of the same name. Code placed there would have to
     * write R2.layout to reach the layout group.
     */
    public static final int layout=301;
    public static final int layoutManager=302;
    public static final int layout_anchor=303;
    public static final int layout_anchorGravity=304;
    public static final int layout_behavior=305;
    public static final int layout_collapseMode=306;
    public static final int layout_collapseParallaxMultiplier=307;
    public static final int layout_constrainedHeight=308;
    public static final int layout_constrainedWidth=309;
    /**
     * The 39 layout_constraint names run 310 to 348. On each side, the _creator name sorts before
     * the _to names because 'c' is below 't'.
     */
    public static final int layout_constraintBaseline_creator=310;
    public static final int layout_constraintBaseline_toBaselineOf=311;
    public static final int layout_constraintBottom_creator=312;
    public static final int layout_constraintBottom_toBottomOf=313;
    public static final int layout_constraintBottom_toTopOf=314;
    public static final int layout_constraintCircle=315;
    public static final int layout_constraintCircleAngle=316;
    public static final int layout_constraintCircleRadius=317;
    public static final int layout_constraintDimensionRatio=318;
    public static final int layout_constraintEnd_toEndOf=319;
    public static final int layout_constraintEnd_toStartOf=320;
    public static final int layout_constraintGuide_begin=321;
    public static final int layout_constraintGuide_end=322;
    public static final int layout_constraintGuide_percent=323;
    public static final int layout_constraintHeight_default=324;
    public static final int layout_constraintHeight_max=325;
    public static final int layout_constraintHeight_min=326;
    public static final int layout_constraintHeight_percent=327;
    public static final int layout_constraintHorizontal_bias=328;
    public static final int layout_constraintHorizontal_chainStyle=329;
    public static final int layout_constraintHorizontal_weight=330;
    public static final int layout_constraintLeft_creator=331;
    public static final int layout_constraintLeft_toLeftOf=332;
    public static final int layout_constraintLeft_toRightOf=333;
    public static final int layout_constraintRight_creator=334;
    public static final int layout_constraintRight_toLeftOf=335;
    public static final int layout_constraintRight_toRightOf=336;
    public static final int layout_constraintStart_toEndOf=337;
    public static final int layout_constraintStart_toStartOf=338;
    public static final int layout_constraintTop_creator=339;
    public static final int layout_constraintTop_toBottomOf=340;
    public static final int layout_constraintTop_toTopOf=341;
    public static final int layout_constraintVertical_bias=342;
    public static final int layout_constraintVertical_chainStyle=343;
    public static final int layout_constraintVertical_weight=344;
    public static final int layout_constraintWidth_default=345;
    public static final int layout_constraintWidth_max=346;
    public static final int layout_constraintWidth_min=347;
    public static final int layout_constraintWidth_percent=348;
    public static final int layout_dodgeInsetEdges=349;
    public static final int layout_editor_absoluteX=350;
    public static final int layout_editor_absoluteY=351;
    public static final int layout_goneMarginBottom=352;
    public static final int layout_goneMarginEnd=353;
    public static final int layout_goneMarginLeft=354;
    public static final int layout_goneMarginRight=355;
    public static final int layout_goneMarginStart=356;
    public static final int layout_goneMarginTop=357;
    public static final int layout_insetEdge=358;
    public static final int layout_keyline=359;
    public static final int layout_optimizationLevel=360;
    public static final int layout_scrollFlags=361;
    public static final int layout_scrollInterpolator=362;
    public static final int lineHeight=363;
    public static final int listChoiceBackgroundIndicator=364;
    public static final int listChoiceIndicatorMultipleAnimated=365;
    public static final int listChoiceIndicatorSingleAnimated=366;
    public static final int listDividerAlertDialog=367;
    public static final int listItemLayout=368;
    public static final int listLayout=369;
    public static final int listMenuViewStyle=370;
    public static final int listPopupWindowStyle=371;
    public static final int listPreferredItemHeight=372;
    public static final int listPreferredItemHeightLarge=373;
    public static final int listPreferredItemHeightSmall=374;
    public static final int listPreferredItemPaddingEnd=375;
    public static final int listPreferredItemPaddingLeft=376;
    public static final int listPreferredItemPaddingRight=377;
    public static final int listPreferredItemPaddingStart=378;
    public static final int loadingColor=379;
    public static final int logo=380;
    public static final int logoDescription=381;
    public static final int maxActionInlineWidth=382;
    public static final int maxButtonHeight=383;
    public static final int maxCount=384;
    public static final int measureWithLargestChild=385;
    public static final int menu=386;
    /**
     * The 31 met_ names fill 387 to 417. They are placed after menu (386) because 'n' sorts below
     * 't'.
     */
    public static final int met_accentTypeface=387;
    public static final int met_autoValidate=388;
    public static final int met_baseColor=389;
    public static final int met_bottomTextSize=390;
    public static final int met_checkCharactersCountAtBeginning=391;
    public static final int met_clearButton=392;
    public static final int met_errorColor=393;
    public static final int met_floatingLabel=394;
    public static final int met_floatingLabelAlwaysShown=395;
    public static final int met_floatingLabelAnimating=396;
    public static final int met_floatingLabelPadding=397;
    public static final int met_floatingLabelText=398;
    public static final int met_floatingLabelTextColor=399;
    public static final int met_floatingLabelTextSize=400;
    public static final int met_helperText=401;
    public static final int met_helperTextAlwaysShown=402;
    public static final int met_helperTextColor=403;
    public static final int met_hideUnderline=404;
    public static final int met_iconLeft=405;
    public static final int met_iconPadding=406;
    public static final int met_iconRight=407;
    public static final int met_maxCharacters=408;
    public static final int met_minBottomTextLines=409;
    public static final int met_minCharacters=410;
    public static final int met_primaryColor=411;
    public static final int met_singleLineEllipsis=412;
    public static final int met_textColor=413;
    public static final int met_textColorHint=414;
    public static final int met_typeface=415;
    public static final int met_underlineColor=416;
    public static final int met_validateOnFocusLost=417;
    public static final int middleBarArrowSize=418;
    public static final int multiChoiceItemLayout=419;
    public static final int navigationContentDescription=420;
    public static final int navigationIcon=421;
    public static final int navigationMode=422;
    public static final int numericModifiers=423;
    public static final int overlapAnchor=424;
    public static final int overlayImage=425;
    public static final int paddingBottomNoButtons=426;
    public static final int paddingEnd=427;
    public static final int paddingStart=428;
    public static final int paddingTopNoTitle=429;
    public static final int panelBackground=430;
    public static final int panelMenuListTheme=431;
    public static final int panelMenuListWidth=432;
    public static final int passwordToggleContentDescription=433;
    public static final int passwordToggleDrawable=434;
    public static final int passwordToggleEnabled=435;
    public static final int passwordToggleTint=436;
    public static final int passwordToggleTintMode=437;
    public static final int placeholderImage=438;
    public static final int placeholderImageScaleType=439;
    public static final int playDuration=440;
    public static final int popupMenuStyle=441;
    public static final int popupPromptView=442;
    public static final int popupTheme=443;
    public static final int popupWindowStyle=444;
    public static final int preserveIconSpacing=445;
    public static final int pressedStateOverlayImage=446;
    public static final int pressedTranslationZ=447;
    public static final int progressBarAutoRotateInterval=448;
    public static final int progressBarImage=449;
    public static final int progressBarImageScaleType=450;
    public static final int progressBarPadding=451;
    public static final int progressBarStyle=452;
    public static final int prompt=453;
    public static final int psdType=454;
    public static final int queryBackground=455;
    public static final int queryHint=456;
    public static final int radioButtonStyle=457;
    public static final int radius=458;
    public static final int ratingBarStyle=459;
    public static final int ratingBarStyleIndicator=460;
    public static final int ratingBarStyleSmall=461;
    public static final int rectAngle=462;
    public static final int recyclerViewStyle=463;
    public static final int retryImage=464;
    public static final int retryImageScaleType=465;
    public static final int reverseLayout=466;
    public static final int rightText=467;
    public static final int rightTextColor=468;
    public static final int rightTextSize=469;
    public static final int rippleColor=470;
    /**
     * The 12 riv_ names take 471 to 482. riv_tile_mode is 480, and its _x and _y forms follow at
     * 481 and 482.
     */
    public static final int riv_border_color=471;
    public static final int riv_border_width=472;
    public static final int riv_corner_radius=473;
    public static final int riv_corner_radius_bottom_left=474;
    public static final int riv_corner_radius_bottom_right=475;
    public static final int riv_corner_radius_top_left=476;
    public static final int riv_corner_radius_top_right=477;
    public static final int riv_mutate_background=478;
    public static final int riv_oval=479;
    public static final int riv_tile_mode=480;
    public static final int riv_tile_mode_x=481;
    public static final int riv_tile_mode_y=482;
    /**
     * roundAsCircle (483) through roundWithOverlayColor (492) all continue with a capital letter.
     * So they come before roundedCornerRadius (493) and the roundingBorder names (494 to 496),
     * whose next letter is lower case.
     */
    public static final int roundAsCircle=483;
    public static final int roundBottomEnd=484;
    public static final int roundBottomLeft=485;
    public static final int roundBottomRight=486;
    public static final int roundBottomStart=487;
    public static final int roundTopEnd=488;
    public static final int roundTopLeft=489;
    public static final int roundTopRight=490;
    public static final int roundTopStart=491;
    public static final int roundWithOverlayColor=492;
    public static final int roundedCornerRadius=493;
    public static final int roundingBorderColor=494;
    public static final int roundingBorderPadding=495;
    public static final int roundingBorderWidth=496;
    public static final int scrimAnimationDuration=497;
    public static final int scrimVisibleHeightTrigger=498;
    public static final int searchHintIcon=499;
    public static final int searchIcon=500;
    public static final int searchViewStyle=501;
    public static final int seekBarStyle=502;
    public static final int selectableItemBackground=503;
    public static final int selectableItemBackgroundBorderless=504;
    public static final int selectedBackgroundColor=505;
    public static final int showAsAction=506;
    public static final int showDividers=507;
    public static final int showText=508;
    public static final int showTitle=509;
    public static final int singleChoiceItemLayout=510;
    public static final int spanCount=511;
    public static final int spinBars=512;
    public static final int spinnerDropDownItemStyle=513;
    public static final int spinnerMode=514;
    public static final int spinnerStyle=515;
    public static final int splitTrack=516;
    public static final int srcCompat=517;
    public static final int stackFromEnd=518;
    public static final int state_above_anchor=519;
    public static final int state_collapsed=520;
    public static final int state_collapsible=521;
    public static final int statusBarBackground=522;
    public static final int statusBarScrim=523;
    public static final int stringFormatRes=524;
    public static final int subMenuArrow=525;
    public static final int submitBackground=526;
    public static final int subtitle=527;
    public static final int subtitleTextAppearance=528;
    public static final int subtitleTextColor=529;
    public static final int subtitleTextStyle=530;
    public static final int suggestionRowLayout=531;
    public static final int switchMinWidth=532;
    public static final int switchPadding=533;
    public static final int switchStyle=534;
    public static final int switchTextAppearance=535;
    public static final int tabBackground=536;
    public static final int tabContentStart=537;
    public static final int tabGravity=538;
    public static final int tabIndicatorColor=539;
    public static final int tabIndicatorHeight=540;
    public static final int tabMaxWidth=541;
    public static final int tabMinWidth=542;
    public static final int tabMode=543;
    public static final int tabPadding=544;
    public static final int tabPaddingBottom=545;
    public static final int tabPaddingEnd=546;
    public static final int tabPaddingStart=547;
    public static final int tabPaddingTop=548;
    public static final int tabSelectedTextColor=549;
    public static final int tabTextAppearance=550;
    public static final int tabTextColor=551;
    public static final int textAllCaps=552;
    public static final int textAppearanceLargePopupMenu=553;
    public static final int textAppearanceListItem=554;
    public static final int textAppearanceListItemSecondary=555;
    public static final int textAppearanceListItemSmall=556;
    public static final int textAppearancePopupMenuHeader=557;
    public static final int textAppearanceSearchResultSubtitle=558;
    public static final int textAppearanceSearchResultTitle=559;
    public static final int textAppearanceSmallPopupMenu=560;
    public static final int textColorAlertDialogListItem=561;
    public static final int textColorError=562;
    public static final int textColorSearchUrl=563;
    public static final int textLocale=564;
    public static final int textOrPoint=565;
    public static final int textSize=566;
    /**
     * theme is 567 here, while View_theme is 3926 and View_android_theme is 3921 in styleable.
     * thickness follows at 568 because 'e' sorts below 'i'.
     */
    public static final int theme=567;
    public static final int thickness=568;
    public static final int thumbTextPadding=569;
    public static final int thumbTint=570;
    public static final int thumbTintMode=571;
    public static final int tickMark=572;
    public static final int tickMarkTint=573;
    public static final int tickMarkTintMode=574;
    public static final int tint=575;
    public static final int tintMode=576;
    public static final int title=577;
    public static final int titleBackground=578;
    public static final int titleColor=579;
    public static final int titleEnabled=580;
    public static final int titleMargin=581;
    public static final int titleMarginBottom=582;
    public static final int titleMarginEnd=583;
    public static final int titleMarginStart=584;
    public static final int titleMarginTop=585;
    public static final int titleMargins=586;
    public static final int titleSize=587;
    public static final int titleText=588;
    public static final int titleTextAppearance=589;
    public static final int titleTextColor=590;
    public static final int titleTextStyle=591;
    public static final int toolbarId=592;
    public static final int toolbarNavigationButtonStyle=593;
    public static final int toolbarStyle=594;
    public static final int tooltipForegroundColor=595;
    public static final int tooltipFrameBackground=596;
    public static final int tooltipText=597;
    public static final int topBottomBarArrowSize=598;
    public static final int track=599;
    public static final int trackTint=600;
    public static final int trackTintMode=601;
    public static final int ttcIndex=602;
    public static final int uibiz_bwtconstraint_background=603;
    public static final int unchecked_bkg=604;
    public static final int useCompatPadding=605;
    public static final int verCodeMargin=606;
    public static final int viewAspectRatio=607;
    public static final int viewInflaterClass=608;
    public static final int voiceIcon=609;
    /**
     * The ten window names, 610 to 619, match the ten Theme_window entries in styleable at 3871 to
     * 3880, in the same order, so each pair differs by 3261. Nothing in the class ties the two
     * numbers together; each is fixed by its own literal.
     */
    public static final int windowActionBar=610;
    public static final int windowActionBarOverlay=611;
    public static final int windowActionModeOverlay=612;
    public static final int windowFixedHeightMajor=613;
    public static final int windowFixedHeightMinor=614;
    public static final int windowFixedWidthMajor=615;
    public static final int windowFixedWidthMinor=616;
    public static final int windowMinWidthMajor=617;
    public static final int windowMinWidthMinor=618;
    /**
     * This is the highest value in the group.
     */
    public static final int windowNoTitle=619;
    }

    /**
     * 234 color entries, 628 to 861. Each value is 628 plus the number of color names above it, so
     * black, with 37 names before it, is 665.
     */
    public static final class color {
        /**
         * The 24 abc_ colors take 628 to 651, directly after bool's last value, 627.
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
        /**
         * black (665) comes before blue (666) because 'a' sorts below 'u'. The bright_ names
         * follow at 667 because 'l' is below 'r'.
         */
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
        /**
         * The 38 bwt_ colors fill 676 to 713. bwt_dialog_button_text (684) comes before its
         * _normal and _pressed forms at 685 and 686, because it is their prefix.
         */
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
         * This field named color sits inside the class named color. The two never clash, since
         * Java keeps types and variables in separate namespaces. From outside, the value is read
         * as R2.color.color, which is 715.
         */
        public static final int color = 715;
        public static final int colorAccent = 716;
        public static final int colorPrimary = 717;
        public static final int colorPrimaryDark = 718;
        /**
         * color_3b (719) and color_fb7b08 (720) come after colorPrimaryDark (718) because capitals
         * sort below '_'. The text after 'color_' plays no part in the value; 719 and 720 follow
         * from position alone.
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
        /**
         * gray (749), gray666 (750), gray999 (751) and gray_b5 (752) follow this order because
         * digits (48 to 57) sort below '_' (95). So the digit names come before the underscore
         * name.
         */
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
        /**
         * The 12 material_ names take 767 to 778 in the text order of their suffixes. So
         * material_grey_50 (774) falls between _300 (773) and _600 (775).
         */
        public static final int material_blue_grey_800 = 767;
        public static final int material_blue_grey_900 = 768;
        public static final int material_blue_grey_950 = 769;
        public static final int material_deep_teal_200 = 770;
        public static final int material_deep_teal_500 = 771;
        public static final int material_grey_100 = 772;
        public static final int material_grey_300 = 773;
        public static final int material_grey_50 = 774;
        public static final int material_grey_600 = 775;
        public static final int material_grey_800 = 776;
        public static final int material_grey_850 = 777;
        public static final int material_grey_900 = 778;
        /**
         * metro_red (779) comes before metro_red_4 (780) because it is a prefix of it. The digit
         * adds nothing to the value.
         */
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
        /**
         * text here is 819, while id.text is 0x730 = 1840. The text_color_ names follow at 820 to
         * 823 in letter order, four, one, three, two, not in counting order.
         */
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
        /**
         * The 30 uibiz_ colors run 830 to 859, ending just before viewfinder_mask at 860.
         */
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
         * This is the last entry of the group, 628 + 233 = 861.
         */
        public static final int white = 861;
    }
    /**
     * Fifty entries, 1 to 50, the lowest numbers in R2, so no constant anywhere in the class is 0
     * or negative. Each name gets 1 plus the number of anim names above it; catalyst_fade_in has
     * 32 above it and so is 33.
     */
    public static final class anim {
    public static final int abc_fade_in=1;
    public static final int abc_fade_out=2;
    public static final int abc_grow_fade_in_from_bottom=3;
    public static final int abc_popup_enter=4;
    public static final int abc_popup_exit=5;
    public static final int abc_shrink_fade_out_from_bottom=6;
    public static final int abc_slide_in_bottom=7;
    public static final int abc_slide_in_top=8;
    public static final int abc_slide_out_bottom=9;
    public static final int abc_slide_out_top=10;
    public static final int abc_tooltip_enter=11;
    public static final int abc_tooltip_exit=12;
    /**
     * alpha_in (13) follows the twelve abc_ animations (1 to 12) because 'b' sorts below 'l'.
     */
    public static final int alpha_in=13;
    public static final int alpha_out=14;
    public static final int bottom_alpha_enter=15;
    public static final int bottom_alpha_exit=16;
    /**
     * The six btn_checkbox_ names take 17 to 22. The three to_checked_ names come before the three
     * to_unchecked_ names because 'c' sorts below 'u'.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=17;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation=18;
    public static final int btn_checkbox_to_checked_icon_null_animation=19;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=20;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=21;
    public static final int btn_checkbox_to_unchecked_icon_null_animation=22;
    /**
     * The six btn_radio_ names take 23 to 28, with to_off_ before to_on_ because 'f' sorts below
     * 'n'. ring_outer_animation comes before ring_outer_path_animation because 'a' is below 'p'.
     */
    public static final int btn_radio_to_off_mtrl_dot_group_animation=23;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation=24;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=25;
    public static final int btn_radio_to_on_mtrl_dot_group_animation=26;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation=27;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=28;
    public static final int bwt_alpha_in=29;
    public static final int bwt_alpha_out=30;
    public static final int bwt_bottom_menu_enter=31;
    public static final int bwt_bottom_menu_exit=32;
    /**
     * The six catalyst_ names fill 33 to 38, grouped as fade_, push_up_ and slide_ in that letter
     * order.
     */
    public static final int catalyst_fade_in=33;
    public static final int catalyst_fade_out=34;
    public static final int catalyst_push_up_in=35;
    public static final int catalyst_push_up_out=36;
    public static final int catalyst_slide_down=37;
    public static final int catalyst_slide_up=38;
    public static final int design_bottom_sheet_slide_in=39;
    public static final int design_bottom_sheet_slide_out=40;
    public static final int design_snackbar_in=41;
    public static final int design_snackbar_out=42;
    /**
     * ride_code_pop_hide (43) comes before ride_code_pop_show (44) and ride_rotate (45), because
     * 'h' sorts below 's' and 'c' sorts below 'r'.
     */
    public static final int ride_code_pop_hide=43;
    public static final int ride_code_pop_show=44;
    public static final int ride_rotate=45;
    public static final int tooltip_enter=46;
    public static final int tooltip_exit=47;
    public static final int uibiz_notice_in=48;
    public static final int uibiz_notice_out=49;
    /**
     * Last anim value, 50. The array group continues at 51 with no gap, so a new anim name would
     * share bwt_update_btns's number unless array moved up as well.
     */
    public static final int uibiz_refresh_rotate=50;
    }
    /**
     * Twelve entries, 51 to 62, wedged between anim (ending at 50) and attr (starting at 63). So
     * array can gain an entry only if one of its neighbours is renumbered.
     */
    public static final class array {
    public static final int bwt_update_btns=51;
    public static final int bwt_update_btns_focus=52;
    /**
     * permission_array_keys (53) comes before permission_array_names (54) because 'k' sorts below
     * 'n'. Both come before permission_setting_button (55) because 'a' sorts below 's'.
     */
    public static final int permission_array_keys=53;
    public static final int permission_array_names=54;
    public static final int permission_setting_button=55;
    public static final int photo_select_dialog_button=56;
    /**
     * The five ride_dialog_ names take 57 to 61. chargecard (58) comes before chargemoney (59)
     * because 'c' sorts below 'm'.
     */
    public static final int ride_dialog_bindcard=57;
    public static final int ride_dialog_chargecard=58;
    public static final int ride_dialog_chargemoney=59;
    public static final int ride_dialog_open_health_code=60;
    public static final int ride_dialog_set_payway=61;
    /**
     * Last array value, 62, one below attr's actionBarDivider at 63. router_ follows ride_ because
     * 'i' sorts below 'o'.
     */
    public static final int router_dialog_realname=62;
    }
}
