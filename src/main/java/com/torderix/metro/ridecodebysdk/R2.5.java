package com.torderix.metro.ridecodebysdk;

/**
 * Every field below is a static final int set from an int literal, so each is a compile-time
 * constant. Java copies such constants into the classes that use them when those classes are
 * compiled. Changing a number here has no effect on code already compiled against the old value
 * until that code is recompiled.
 */
public final class R2 {
  /**
   * There are fifty entries here, numbered 1 to 50 in the same alphabetical order as their names.
   * Each one is the previous value plus one, with no gaps.
   */
  public static final class anim {
    /**
     * The numbering starts at 1 rather than 0, which is what keeps 0 free of every constant in
     * this file.
     */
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
    public static final int alpha_in=13;
    public static final int alpha_out=14;
    public static final int bottom_alpha_enter=15;
    public static final int bottom_alpha_exit=16;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=17;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation=18;
    public static final int btn_checkbox_to_checked_icon_null_animation=19;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=20;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=21;
    public static final int btn_checkbox_to_unchecked_icon_null_animation=22;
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
     * These three entries sit in the middle of the sequence and share no special range with the
     * rest. Renumbering them would also require moving every value after them to keep the run
     * dense. Inlined users would keep the old numbers until they are recompiled.
     */
    public static final int ride_code_pop_hide=43;
    public static final int ride_code_pop_show=44;
    public static final int ride_rotate=45;
    public static final int tooltip_enter=46;
    public static final int tooltip_exit=47;
    public static final int uibiz_notice_in=48;
    public static final int uibiz_notice_out=49;
    public static final int uibiz_refresh_rotate=50;
  }
  /**
   * There are twelve entries here, numbered 51 to 62. They carry on directly from where anim stops
   * at 50, so the two ranges touch but never overlap.
   */
  public static final class array {
    /**
     * Names in this group are in alphabetical order and numbered one apart. For example,
     * bwt_update_btns is 51 and the last entry, router_dialog_realname, is 62, which gives 62 - 51
     * + 1 = 12 entries.
     */
    public static final int bwt_update_btns=51;
    public static final int bwt_update_btns_focus=52;
    public static final int permission_array_keys=53;
    public static final int permission_array_names=54;
    public static final int permission_setting_button=55;
    public static final int photo_select_dialog_button=56;
    public static final int ride_dialog_bindcard=57;
    public static final int ride_dialog_chargecard=58;
    public static final int ride_dialog_chargemoney=59;
    public static final int ride_dialog_open_health_code=60;
    public static final int ride_dialog_set_payway=61;
    public static final int router_dialog_realname=62;
  }
  /**
   * This group starts at 250, not at 63. The numbers 63 to 249 are not used by any field in this
   * file. They are still part of the shared pool, so a new constant placed there must not collide
   * with anything added to the other groups.
   */
  public static final class attr {
    /**
     * From here the values rise by one for each name without a gap, up to windowNoTitle at 619.
     * That is 619 - 250 + 1 = 370 entries in all.
     */
    public static final int fastScrollHorizontalTrackDrawable=250;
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
     * Names are case-sensitive and are ordered with underscore names after camel-case names that
     * share a prefix. For example, layout (301) and layoutManager (302) come before layout_anchor
     * (303). A new name has to fit that same ordering if the numbers are to keep following the
     * names.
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
     * The met_ entries, 387 to 417, are a single run in the middle of the alphabetical sequence.
     * They are numbered like every other entry, not as a separate block.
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
     * The riv_ entries, 471 to 482, follow the same rule: they form a contiguous run that is
     * ordered by name within the shared numbering.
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
     * This is the highest value in the file. A new constant added after it would take 620 and
     * would stay clear of every other range shown here.
     */
    public static final int windowNoTitle=619;
  }
}
