package torderix.com.bwtonpay;

/**
 * Every field below is a static final int set from a literal, so it is a compile-time constant.
 * Java copies such values into any class that uses them when that class is compiled, so a changed
 * value here has no effect on other classes until they are recompiled too. Being constants, the
 * fields can also be used as switch case labels and as annotation values.
 */
public final class R2 {

    /**
     * The numbering in this class is dense. Each value from 0xc9f through 0xd90 is used exactly
     * once, which gives 242 fields spaced one apart. Adding a field anywhere but the end without
     * renumbering the fields after it would make two names share a value. In a switch that uses
     * both, that is a compile error.
     */
    public static final class styleable {
        /**
         * This is the lowest styleable value, 0xc9f, which is 3231 in decimal.
         */
        public static final int SearchView_voiceIcon = 0xc9f;
        /**
         * The SimpleDraweeView group runs from 0xca0 to 0xcbe, 31 fields, with no gap after
         * SearchView_voiceIcon. The four roundBottom and four roundTop variants are separate
         * fields with separate values, so an edge named Left is not the same constant as the one
         * named Start.
         */
        public static final int SimpleDraweeView_actualImageResource = 0xca0;
        public static final int SimpleDraweeView_actualImageScaleType = 0xca1;
        public static final int SimpleDraweeView_actualImageUri = 0xca2;
        public static final int SimpleDraweeView_backgroundImage = 0xca3;
        public static final int SimpleDraweeView_fadeDuration = 0xca4;
        public static final int SimpleDraweeView_failureImage = 0xca5;
        public static final int SimpleDraweeView_failureImageScaleType = 0xca6;
        public static final int SimpleDraweeView_overlayImage = 0xca7;
        public static final int SimpleDraweeView_placeholderImage = 0xca8;
        public static final int SimpleDraweeView_placeholderImageScaleType = 0xca9;
        public static final int SimpleDraweeView_pressedStateOverlayImage = 0xcaa;
        public static final int SimpleDraweeView_progressBarAutoRotateInterval = 0xcab;
        public static final int SimpleDraweeView_progressBarImage = 0xcac;
        public static final int SimpleDraweeView_progressBarImageScaleType = 0xcad;
        public static final int SimpleDraweeView_retryImage = 0xcae;
        public static final int SimpleDraweeView_retryImageScaleType = 0xcaf;
        public static final int SimpleDraweeView_roundAsCircle = 0xcb0;
        public static final int SimpleDraweeView_roundBottomEnd = 0xcb1;
        public static final int SimpleDraweeView_roundBottomLeft = 0xcb2;
        public static final int SimpleDraweeView_roundBottomRight = 0xcb3;
        public static final int SimpleDraweeView_roundBottomStart = 0xcb4;
        public static final int SimpleDraweeView_roundTopEnd = 0xcb5;
        public static final int SimpleDraweeView_roundTopLeft = 0xcb6;
        public static final int SimpleDraweeView_roundTopRight = 0xcb7;
        public static final int SimpleDraweeView_roundTopStart = 0xcb8;
        public static final int SimpleDraweeView_roundWithOverlayColor = 0xcb9;
        public static final int SimpleDraweeView_roundedCornerRadius = 0xcba;
        public static final int SimpleDraweeView_roundingBorderColor = 0xcbb;
        public static final int SimpleDraweeView_roundingBorderPadding = 0xcbc;
        public static final int SimpleDraweeView_roundingBorderWidth = 0xcbd;
        public static final int SimpleDraweeView_viewAspectRatio = 0xcbe;
        /**
         * Spinner has both android_-prefixed and unprefixed names for similar attributes.
         * Spinner_android_prompt is 0xcc7 and Spinner_prompt is 0xccb, so they are different
         * constants and cannot stand in for each other.
         */
        public static final int Spinner_android_background = 0xcbf;
        public static final int Spinner_android_dropDownHorizontalOffset = 0xcc0;
        public static final int Spinner_android_dropDownSelector = 0xcc1;
        public static final int Spinner_android_dropDownVerticalOffset = 0xcc2;
        public static final int Spinner_android_dropDownWidth = 0xcc3;
        public static final int Spinner_android_entries = 0xcc4;
        public static final int Spinner_android_gravity = 0xcc5;
        public static final int Spinner_android_popupBackground = 0xcc6;
        public static final int Spinner_android_prompt = 0xcc7;
        public static final int Spinner_disableChildrenWhenDisabled = 0xcc8;
        public static final int Spinner_popupPromptView = 0xcc9;
        public static final int Spinner_popupTheme = 0xcca;
        public static final int Spinner_prompt = 0xccb;
        public static final int Spinner_spinnerMode = 0xccc;
        /**
         * Entries are sorted within each group, and each group is kept together. All six
         * StateListDrawable fields (0xccd to 0xcd2) come before
         * StateListDrawableItem_android_drawable (0xcd3), even though a plain character sort of
         * the full names would put "Item" ahead of "_android".
         */
        public static final int StateListDrawable_android_constantSize = 0xccd;
        public static final int StateListDrawable_android_dither = 0xcce;
        public static final int StateListDrawable_android_enterFadeDuration = 0xccf;
        public static final int StateListDrawable_android_exitFadeDuration = 0xcd0;
        public static final int StateListDrawable_android_variablePadding = 0xcd1;
        public static final int StateListDrawable_android_visible = 0xcd2;
        public static final int StateListDrawableItem_android_drawable = 0xcd3;
        /**
         * SwitchCompat covers 14 values, 0xcd4 to 0xce1. Each tint field has its own TintMode
         * partner with a separate value.
         */
        public static final int SwitchCompat_android_textOff = 0xcd4;
        public static final int SwitchCompat_android_textOn = 0xcd5;
        public static final int SwitchCompat_android_thumb = 0xcd6;
        public static final int SwitchCompat_showText = 0xcd7;
        public static final int SwitchCompat_splitTrack = 0xcd8;
        public static final int SwitchCompat_switchMinWidth = 0xcd9;
        public static final int SwitchCompat_switchPadding = 0xcda;
        public static final int SwitchCompat_switchTextAppearance = 0xcdb;
        public static final int SwitchCompat_thumbTextPadding = 0xcdc;
        public static final int SwitchCompat_thumbTint = 0xcdd;
        public static final int SwitchCompat_thumbTintMode = 0xcde;
        public static final int SwitchCompat_track = 0xcdf;
        public static final int SwitchCompat_trackTint = 0xce0;
        public static final int SwitchCompat_trackTintMode = 0xce1;
        /**
         * TextAppearance_android_fontFamily (0xce2) and TextAppearance_fontFamily (0xcee) are two
         * different fields. Because the android_ names sort first, twelve values separate the two.
         */
        public static final int TextAppearance_android_fontFamily = 0xce2;
        public static final int TextAppearance_android_shadowColor = 0xce3;
        public static final int TextAppearance_android_shadowDx = 0xce4;
        public static final int TextAppearance_android_shadowDy = 0xce5;
        public static final int TextAppearance_android_shadowRadius = 0xce6;
        public static final int TextAppearance_android_textColor = 0xce7;
        public static final int TextAppearance_android_textColorHint = 0xce8;
        public static final int TextAppearance_android_textColorLink = 0xce9;
        public static final int TextAppearance_android_textFontWeight = 0xcea;
        public static final int TextAppearance_android_textSize = 0xceb;
        public static final int TextAppearance_android_textStyle = 0xcec;
        public static final int TextAppearance_android_typeface = 0xced;
        public static final int TextAppearance_fontFamily = 0xcee;
        public static final int TextAppearance_fontVariationSettings = 0xcef;
        public static final int TextAppearance_textAllCaps = 0xcf0;
        public static final int TextAppearance_textLocale = 0xcf1;
        /**
         * Theme is the largest group. It runs from 0xcf2 to 0xd5c, which is 107 fields. Its only
         * android_-prefixed entries, windowAnimationStyle and windowIsFloating, take their sorted
         * place among the others.
         */
        public static final int Theme_actionBarDivider = 0xcf2;
        public static final int Theme_actionBarItemBackground = 0xcf3;
        public static final int Theme_actionBarPopupTheme = 0xcf4;
        public static final int Theme_actionBarSize = 0xcf5;
        public static final int Theme_actionBarSplitStyle = 0xcf6;
        public static final int Theme_actionBarStyle = 0xcf7;
        public static final int Theme_actionBarTabBarStyle = 0xcf8;
        public static final int Theme_actionBarTabStyle = 0xcf9;
        public static final int Theme_actionBarTabTextStyle = 0xcfa;
        public static final int Theme_actionBarTheme = 0xcfb;
        public static final int Theme_actionBarWidgetTheme = 0xcfc;
        public static final int Theme_actionButtonStyle = 0xcfd;
        public static final int Theme_actionDropDownStyle = 0xcfe;
        public static final int Theme_actionMenuTextAppearance = 0xcff;
        /**
         * The values cross from three to four hex digits here (0xcff to 0xd00) and stay
         * consecutive.
         */
        public static final int Theme_actionMenuTextColor = 0xd00;
        public static final int Theme_actionModeBackground = 0xd01;
        public static final int Theme_actionModeCloseButtonStyle = 0xd02;
        public static final int Theme_actionModeCloseDrawable = 0xd03;
        public static final int Theme_actionModeCopyDrawable = 0xd04;
        public static final int Theme_actionModeCutDrawable = 0xd05;
        public static final int Theme_actionModeFindDrawable = 0xd06;
        public static final int Theme_actionModePasteDrawable = 0xd07;
        public static final int Theme_actionModePopupWindowStyle = 0xd08;
        public static final int Theme_actionModeSelectAllDrawable = 0xd09;
        public static final int Theme_actionModeShareDrawable = 0xd0a;
        public static final int Theme_actionModeSplitBackground = 0xd0b;
        public static final int Theme_actionModeStyle = 0xd0c;
        public static final int Theme_actionModeWebSearchDrawable = 0xd0d;
        public static final int Theme_actionOverflowButtonStyle = 0xd0e;
        public static final int Theme_actionOverflowMenuStyle = 0xd0f;
        public static final int Theme_activityChooserViewStyle = 0xd10;
        public static final int Theme_alertDialogButtonGroupStyle = 0xd11;
        public static final int Theme_alertDialogCenterButtons = 0xd12;
        public static final int Theme_alertDialogStyle = 0xd13;
        public static final int Theme_alertDialogTheme = 0xd14;
        public static final int Theme_android_windowAnimationStyle = 0xd15;
        public static final int Theme_android_windowIsFloating = 0xd16;
        public static final int Theme_autoCompleteTextViewStyle = 0xd17;
        public static final int Theme_borderlessButtonStyle = 0xd18;
        public static final int Theme_buttonBarButtonStyle = 0xd19;
        public static final int Theme_buttonBarNegativeButtonStyle = 0xd1a;
        public static final int Theme_buttonBarNeutralButtonStyle = 0xd1b;
        public static final int Theme_buttonBarPositiveButtonStyle = 0xd1c;
        public static final int Theme_buttonBarStyle = 0xd1d;
        public static final int Theme_buttonStyle = 0xd1e;
        public static final int Theme_buttonStyleSmall = 0xd1f;
        public static final int Theme_checkboxStyle = 0xd20;
        public static final int Theme_checkedTextViewStyle = 0xd21;
        public static final int Theme_colorAccent = 0xd22;
        public static final int Theme_colorButtonNormal = 0xd23;
        public static final int Theme_colorControlActivated = 0xd24;
        public static final int Theme_colorControlHighlight = 0xd25;
        public static final int Theme_colorControlNormal = 0xd26;
        public static final int Theme_colorPrimary = 0xd27;
        public static final int Theme_colorPrimaryDark = 0xd28;
        public static final int Theme_colorSwitchThumbNormal = 0xd29;
        public static final int Theme_dialogPreferredPadding = 0xd2a;
        public static final int Theme_dialogTheme = 0xd2b;
        public static final int Theme_dividerHorizontal = 0xd2c;
        public static final int Theme_dividerVertical = 0xd2d;
        public static final int Theme_dropDownListViewStyle = 0xd2e;
        public static final int Theme_dropdownListPreferredItemHeight = 0xd2f;
        public static final int Theme_editTextBackground = 0xd30;
        public static final int Theme_editTextColor = 0xd31;
        public static final int Theme_editTextStyle = 0xd32;
        public static final int Theme_homeAsUpIndicator = 0xd33;
        public static final int Theme_listChoiceBackgroundIndicator = 0xd34;
        public static final int Theme_listDividerAlertDialog = 0xd35;
        public static final int Theme_listPopupWindowStyle = 0xd36;
        public static final int Theme_listPreferredItemHeight = 0xd37;
        public static final int Theme_listPreferredItemHeightLarge = 0xd38;
        public static final int Theme_listPreferredItemHeightSmall = 0xd39;
        public static final int Theme_listPreferredItemPaddingLeft = 0xd3a;
        public static final int Theme_listPreferredItemPaddingRight = 0xd3b;
        public static final int Theme_panelBackground = 0xd3c;
        public static final int Theme_panelMenuListTheme = 0xd3d;
        public static final int Theme_panelMenuListWidth = 0xd3e;
        public static final int Theme_popupMenuStyle = 0xd3f;
        public static final int Theme_popupWindowStyle = 0xd40;
        public static final int Theme_radioButtonStyle = 0xd41;
        public static final int Theme_ratingBarStyle = 0xd42;
        public static final int Theme_searchViewStyle = 0xd43;
        public static final int Theme_selectableItemBackground = 0xd44;
        public static final int Theme_selectableItemBackgroundBorderless = 0xd45;
        public static final int Theme_spinnerDropDownItemStyle = 0xd46;
        public static final int Theme_spinnerStyle = 0xd47;
        public static final int Theme_switchStyle = 0xd48;
        public static final int Theme_textAppearanceLargePopupMenu = 0xd49;
        public static final int Theme_textAppearanceListItem = 0xd4a;
        public static final int Theme_textAppearanceListItemSmall = 0xd4b;
        public static final int Theme_textAppearanceSearchResultSubtitle = 0xd4c;
        public static final int Theme_textAppearanceSearchResultTitle = 0xd4d;
        public static final int Theme_textAppearanceSmallPopupMenu = 0xd4e;
        public static final int Theme_textColorAlertDialogListItem = 0xd4f;
        public static final int Theme_textColorSearchUrl = 0xd50;
        public static final int Theme_toolbarNavigationButtonStyle = 0xd51;
        public static final int Theme_toolbarStyle = 0xd52;
        public static final int Theme_windowActionBar = 0xd53;
        public static final int Theme_windowActionBarOverlay = 0xd54;
        public static final int Theme_windowActionModeOverlay = 0xd55;
        public static final int Theme_windowFixedHeightMajor = 0xd56;
        public static final int Theme_windowFixedHeightMinor = 0xd57;
        public static final int Theme_windowFixedWidthMajor = 0xd58;
        public static final int Theme_windowFixedWidthMinor = 0xd59;
        public static final int Theme_windowMinWidthMajor = 0xd5a;
        public static final int Theme_windowMinWidthMinor = 0xd5b;
        public static final int Theme_windowNoTitle = 0xd5c;
        /**
         * Toolbar runs from 0xd5d to 0xd7a, 30 fields. Toolbar_titleMargin (0xd73) and
         * Toolbar_titleMargins (0xd78) differ only by a trailing s, yet they are separate values.
         * The four per-side margins sit between them in sort order.
         */
        public static final int Toolbar_android_gravity = 0xd5d;
        public static final int Toolbar_android_minHeight = 0xd5e;
        public static final int Toolbar_buttonGravity = 0xd5f;
        public static final int Toolbar_collapseContentDescription = 0xd60;
        public static final int Toolbar_collapseIcon = 0xd61;
        public static final int Toolbar_contentInsetEnd = 0xd62;
        public static final int Toolbar_contentInsetEndWithActions = 0xd63;
        public static final int Toolbar_contentInsetLeft = 0xd64;
        public static final int Toolbar_contentInsetRight = 0xd65;
        public static final int Toolbar_contentInsetStart = 0xd66;
        public static final int Toolbar_contentInsetStartWithNavigation = 0xd67;
        public static final int Toolbar_logo = 0xd68;
        public static final int Toolbar_logoDescription = 0xd69;
        public static final int Toolbar_maxButtonHeight = 0xd6a;
        public static final int Toolbar_menu = 0xd6b;
        public static final int Toolbar_navigationContentDescription = 0xd6c;
        public static final int Toolbar_navigationIcon = 0xd6d;
        /**
         * Toolbar_popupTheme (0xd6e) and Spinner_popupTheme (0xcca) share an attribute suffix.
         * They still have different values because each group numbers its own fields.
         */
        public static final int Toolbar_popupTheme = 0xd6e;
        public static final int Toolbar_subtitle = 0xd6f;
        public static final int Toolbar_subtitleTextAppearance = 0xd70;
        public static final int Toolbar_subtitleTextColor = 0xd71;
        public static final int Toolbar_title = 0xd72;
        public static final int Toolbar_titleMargin = 0xd73;
        public static final int Toolbar_titleMarginBottom = 0xd74;
        public static final int Toolbar_titleMarginEnd = 0xd75;
        public static final int Toolbar_titleMarginStart = 0xd76;
        public static final int Toolbar_titleMarginTop = 0xd77;
        public static final int Toolbar_titleMargins = 0xd78;
        public static final int Toolbar_titleTextAppearance = 0xd79;
        public static final int Toolbar_titleTextColor = 0xd7a;
        /**
         * VerCodeEditText has nine fields, 0xd7b to 0xd83. Its prefix is used exactly as written.
         */
        public static final int VerCodeEditText_bottomLineHeight = 0xd7b;
        public static final int VerCodeEditText_bottomLineNormalColor = 0xd7c;
        public static final int VerCodeEditText_bottomLineSelectedColor = 0xd7d;
        public static final int VerCodeEditText_cursorColor = 0xd7e;
        public static final int VerCodeEditText_cursorDuration = 0xd7f;
        public static final int VerCodeEditText_cursorWidth = 0xd80;
        public static final int VerCodeEditText_figures = 0xd81;
        public static final int VerCodeEditText_selectedBackgroundColor = 0xd82;
        public static final int VerCodeEditText_verCodeMargin = 0xd83;
        /**
         * View_android_theme (0xd85) and View_theme (0xd8a) are distinct fields, and so are the
         * android_ and unprefixed forms in other groups.
         */
        public static final int View_android_focusable = 0xd84;
        public static final int View_android_theme = 0xd85;
        public static final int View_backgroundTint = 0xd86;
        public static final int View_backgroundTintMode = 0xd87;
        public static final int View_paddingEnd = 0xd88;
        public static final int View_paddingStart = 0xd89;
        public static final int View_theme = 0xd8a;

        /**
         * The blank line above does not break the numbering, which continues from 0xd8a to 0xd8b.
         * ViewBackgroundHelper comes after the whole View group because groups stay together, as
         * with StateListDrawableItem.
         */
        public static final int ViewBackgroundHelper_android_background = 0xd8b;
        public static final int ViewBackgroundHelper_backgroundTint = 0xd8c;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0xd8d;
        public static final int ViewStubCompat_android_id = 0xd8e;
        public static final int ViewStubCompat_android_inflatedId = 0xd8f;
        /**
         * This is the highest styleable value, 0xd90, which is 3472 in decimal. 3472 − 3231 + 1 =
         * 242 fields.
         */
        public static final int ViewStubCompat_android_layout = 0xd90;
    }

    /**
     * This class is also dense. It runs from 0x892 to 0x8e7, which is 86 fields spaced one apart.
     * Every value is below the lowest styleable value of 0xc9f, so no int appears in both classes.
     */
    public static final class style {
        /**
         * This group is ordered by comparing characters in which uppercase letters sort before
         * '_'. Compare Base_DialogWindowTitleBackground_AppCompat (0x89d) before
         * Base_DialogWindowTitle_AppCompat (0x89e), and Base_ThemeOverlay_* (0x8cf–0x8d5) before
         * Base_Theme_* (0x8d6–0x8e3). Those examples are compared at the same character position.
         */
        public static final int AlertDialog_AppCompat = 0x892;
        public static final int AlertDialog_AppCompat_Light = 0x893;
        public static final int Animation_AppCompat_Dialog = 0x894;
        public static final int Animation_AppCompat_DropDownUp = 0x895;
        public static final int Animation_AppCompat_Tooltip = 0x896;
        /**
         * Animation_Catalyst_RedBox sits among the AppCompat animations only because of sort
         * order. Its value 0x897 is still one more than the value before it.
         */
        public static final int Animation_Catalyst_RedBox = 0x897;
        public static final int Base_AlertDialog_AppCompat = 0x898;
        public static final int Base_AlertDialog_AppCompat_Light = 0x899;
        public static final int Base_Animation_AppCompat_Dialog = 0x89a;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x89b;
        public static final int Base_Animation_AppCompat_Tooltip = 0x89c;
        /**
         * This entry and the one after it show the ordering rule described above. 'B' sorts before
         * '_', so "TitleBackground" comes first and takes the lower value.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x89d;
        public static final int Base_DialogWindowTitle_AppCompat = 0x89e;
        public static final int Base_TextAppearance_AppCompat = 0x89f;
        public static final int Base_TextAppearance_AppCompat_Body1 = 0x8a0;
        public static final int Base_TextAppearance_AppCompat_Body2 = 0x8a1;
        public static final int Base_TextAppearance_AppCompat_Button = 0x8a2;
        public static final int Base_TextAppearance_AppCompat_Caption = 0x8a3;
        public static final int Base_TextAppearance_AppCompat_Display1 = 0x8a4;
        public static final int Base_TextAppearance_AppCompat_Display2 = 0x8a5;
        public static final int Base_TextAppearance_AppCompat_Display3 = 0x8a6;
        public static final int Base_TextAppearance_AppCompat_Display4 = 0x8a7;
        public static final int Base_TextAppearance_AppCompat_Headline = 0x8a8;
        public static final int Base_TextAppearance_AppCompat_Inverse = 0x8a9;
        public static final int Base_TextAppearance_AppCompat_Large = 0x8aa;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x8ab;
        /**
         * The Light_Widget_PopupMenu entries (0x8ac, 0x8ad) come before Medium and well before
         * Widget_PopupMenu (0x8c7–0x8c9). Only the sort places them here, so a near-identical name
         * can have a very different value.
         */
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x8ac;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x8ad;
        public static final int Base_TextAppearance_AppCompat_Medium = 0x8ae;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x8af;
        public static final int Base_TextAppearance_AppCompat_Menu = 0x8b0;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x8b1;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x8b2;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x8b3;
        public static final int Base_TextAppearance_AppCompat_Small = 0x8b4;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x8b5;
        public static final int Base_TextAppearance_AppCompat_Subhead = 0x8b6;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x8b7;
        public static final int Base_TextAppearance_AppCompat_Title = 0x8b8;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x8b9;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x8ba;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x8bb;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x8bc;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x8bd;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x8be;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x8bf;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x8c0;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x8c1;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x8c2;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x8c3;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x8c4;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x8c5;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x8c6;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x8c7;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x8c8;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x8c9;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x8ca;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x8cb;
        /**
         * This switches from the TextAppearance_AppCompat_* prefix to
         * TextAppearance_Widget_AppCompat_*. The three fields here follow all the AppCompat_Widget
         * fields because 'W' sorts after 'A'.
         */
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x8cc;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x8cd;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x8ce;
        /**
         * The ThemeOverlay block covers seven values, 0x8cf to 0x8d5. It precedes
         * Base_Theme_AppCompat (0x8d6) for the same uppercase-before-underscore reason.
         */
        public static final int Base_ThemeOverlay_AppCompat = 0x8cf;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x8d0;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x8d1;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x8d2;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x8d3;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x8d4;
        public static final int Base_ThemeOverlay_AppCompat_Light = 0x8d5;
        public static final int Base_Theme_AppCompat = 0x8d6;
        public static final int Base_Theme_AppCompat_CompactMenu = 0x8d7;
        public static final int Base_Theme_AppCompat_Dialog = 0x8d8;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x8d9;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x8da;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x8db;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x8dc;
        public static final int Base_Theme_AppCompat_Light = 0x8dd;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x8de;
        public static final int Base_Theme_AppCompat_Light_Dialog = 0x8df;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x8e0;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x8e1;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x8e2;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x8e3;
        /**
         * The versioned names sort V11 before V12. Base_V12_Widget_AppCompat_EditText, 0x8e7, is
         * the highest style value in this class.
         */
        public static final int Base_V11_Theme_AppCompat_Dialog = 0x8e4;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x8e5;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x8e6;
        public static final int Base_V12_Widget_AppCompat_EditText = 0x8e7;
    }

}
