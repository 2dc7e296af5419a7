package torderix.com.bwtonpay;

// Holds a nested table of integer constants that name the attribute indices of
// various view styleables.
public final class R2 {

  public static final class styleable {
    // aapt resource value: 2911
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 2911;
    // aapt resource value: 2912
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 2912;
    // aapt resource value: 2913
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 2913;
    // aapt resource value: 2914
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 2914;
    // aapt resource value: 2915
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 2915;
    // aapt resource value: 2916
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 2916;
    // aapt resource value: 2917
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 2917;
    // aapt resource value: 2918
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 2918;
    // aapt resource value: 2919
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 2919;
    // aapt resource value: 2920
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 2920;
    // aapt resource value: 2921
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 2921;
    // aapt resource value: 2922
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 2922;
    // aapt resource value: 2923
    public static final int ConstraintLayout_placeholder_content = 2923;
    // aapt resource value: 2924
    public static final int ConstraintLayout_placeholder_emptyVisibility = 2924;
    // aapt resource value: 2925
    public static final int ConstraintSet_android_alpha = 2925;
    // aapt resource value: 2926
    public static final int ConstraintSet_android_elevation = 2926;
    // aapt resource value: 2927
    public static final int ConstraintSet_android_id = 2927;
    // aapt resource value: 2928
    public static final int ConstraintSet_android_layout_height = 2928;
    // aapt resource value: 2929
    public static final int ConstraintSet_android_layout_marginBottom = 2929;
    // aapt resource value: 2930
    public static final int ConstraintSet_android_layout_marginEnd = 2930;
    // aapt resource value: 2931
    public static final int ConstraintSet_android_layout_marginLeft = 2931;
    // aapt resource value: 2932
    public static final int ConstraintSet_android_layout_marginRight = 2932;
    // aapt resource value: 2933
    public static final int ConstraintSet_android_layout_marginStart = 2933;
    // aapt resource value: 2934
    public static final int ConstraintSet_android_layout_marginTop = 2934;
    // aapt resource value: 2935
    public static final int ConstraintSet_android_layout_width = 2935;
    // aapt resource value: 2936
    public static final int ConstraintSet_android_maxHeight = 2936;
    // aapt resource value: 2937
    public static final int ConstraintSet_android_maxWidth = 2937;
    // aapt resource value: 2938
    public static final int ConstraintSet_android_minHeight = 2938;
    // aapt resource value: 2939
    public static final int ConstraintSet_android_minWidth = 2939;
    // aapt resource value: 2940
    public static final int ConstraintSet_android_orientation = 2940;
    // aapt resource value: 2941
    public static final int ConstraintSet_android_rotation = 2941;
    // aapt resource value: 2942
    public static final int ConstraintSet_android_rotationX = 2942;
    // aapt resource value: 2943
    public static final int ConstraintSet_android_rotationY = 2943;
    // aapt resource value: 2944
    public static final int ConstraintSet_android_scaleX = 2944;
    // aapt resource value: 2945
    public static final int ConstraintSet_android_scaleY = 2945;
    // aapt resource value: 2946
    public static final int ConstraintSet_android_transformPivotX = 2946;
    // aapt resource value: 2947
    public static final int ConstraintSet_android_transformPivotY = 2947;
    // aapt resource value: 2948
    public static final int ConstraintSet_android_translationX = 2948;
    // aapt resource value: 2949
    public static final int ConstraintSet_android_translationY = 2949;
    // aapt resource value: 2950
    public static final int ConstraintSet_android_translationZ = 2950;
    // aapt resource value: 2951
    public static final int ConstraintSet_android_visibility = 2951;
    // aapt resource value: 2952
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 2952;
    // aapt resource value: 2953
    public static final int ConstraintSet_barrierDirection = 2953;
    // aapt resource value: 2954
    public static final int ConstraintSet_chainUseRtl = 2954;
    // aapt resource value: 2955
    public static final int ConstraintSet_constraint_referenced_ids = 2955;
    // aapt resource value: 2956
    public static final int ConstraintSet_layout_constrainedHeight = 2956;
    // aapt resource value: 2957
    public static final int ConstraintSet_layout_constrainedWidth = 2957;
    // aapt resource value: 2958
    public static final int ConstraintSet_layout_constraintBaseline_creator = 2958;
    // aapt resource value: 2959
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 2959;
    // aapt resource value: 2960
    public static final int ConstraintSet_layout_constraintBottom_creator = 2960;
    // aapt resource value: 2961
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 2961;
    // aapt resource value: 2962
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 2962;
    // aapt resource value: 2963
    public static final int ConstraintSet_layout_constraintCircle = 2963;
    // aapt resource value: 2964
    public static final int ConstraintSet_layout_constraintCircleAngle = 2964;
    // aapt resource value: 2965
    public static final int ConstraintSet_layout_constraintCircleRadius = 2965;
    // aapt resource value: 2966
    public static final int ConstraintSet_layout_constraintDimensionRatio = 2966;
    // aapt resource value: 2967
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 2967;
    // aapt resource value: 2968
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 2968;
    // aapt resource value: 2969
    public static final int ConstraintSet_layout_constraintGuide_begin = 2969;
    // aapt resource value: 2970
    public static final int ConstraintSet_layout_constraintGuide_end = 2970;
    // aapt resource value: 2971
    public static final int ConstraintSet_layout_constraintGuide_percent = 2971;
    // aapt resource value: 2972
    public static final int ConstraintSet_layout_constraintHeight_default = 2972;
    // aapt resource value: 2973
    public static final int ConstraintSet_layout_constraintHeight_max = 2973;
    // aapt resource value: 2974
    public static final int ConstraintSet_layout_constraintHeight_min = 2974;
    // aapt resource value: 2975
    public static final int ConstraintSet_layout_constraintHeight_percent = 2975;
    // aapt resource value: 2976
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 2976;
    // aapt resource value: 2977
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 2977;
    // aapt resource value: 2978
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 2978;
    // aapt resource value: 2979
    public static final int ConstraintSet_layout_constraintLeft_creator = 2979;
    // aapt resource value: 2980
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 2980;
    // aapt resource value: 2981
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 2981;
    // aapt resource value: 2982
    public static final int ConstraintSet_layout_constraintRight_creator = 2982;
    // aapt resource value: 2983
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 2983;
    // aapt resource value: 2984
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 2984;
    // aapt resource value: 2985
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 2985;
    // aapt resource value: 2986
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 2986;
    // aapt resource value: 2987
    public static final int ConstraintSet_layout_constraintTop_creator = 2987;
    // aapt resource value: 2988
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 2988;
    // aapt resource value: 2989
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 2989;
    // aapt resource value: 2990
    public static final int ConstraintSet_layout_constraintVertical_bias = 2990;
    // aapt resource value: 2991
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 2991;
    // aapt resource value: 2992
    public static final int ConstraintSet_layout_constraintVertical_weight = 2992;
    // aapt resource value: 2993
    public static final int ConstraintSet_layout_constraintWidth_default = 2993;
    // aapt resource value: 2994
    public static final int ConstraintSet_layout_constraintWidth_max = 2994;
    // aapt resource value: 2995
    public static final int ConstraintSet_layout_constraintWidth_min = 2995;
    // aapt resource value: 2996
    public static final int ConstraintSet_layout_constraintWidth_percent = 2996;
    // aapt resource value: 2997
    public static final int ConstraintSet_layout_editor_absoluteX = 2997;
    // aapt resource value: 2998
    public static final int ConstraintSet_layout_editor_absoluteY = 2998;
    // aapt resource value: 2999
    public static final int ConstraintSet_layout_goneMarginBottom = 2999;
    // aapt resource value: 3000
    public static final int ConstraintSet_layout_goneMarginEnd = 3000;
    // aapt resource value: 3001
    public static final int ConstraintSet_layout_goneMarginLeft = 3001;
    // aapt resource value: 3002
    public static final int ConstraintSet_layout_goneMarginRight = 3002;
    // aapt resource value: 3003
    public static final int ConstraintSet_layout_goneMarginStart = 3003;
    // aapt resource value: 3004
    public static final int ConstraintSet_layout_goneMarginTop = 3004;
    // aapt resource value: 3005
    public static final int CoordinatorLayout_keylines = 3005;
    // aapt resource value: 3006
    public static final int CoordinatorLayout_statusBarBackground = 3006;
    // aapt resource value: 3007
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 3007;
    // aapt resource value: 3008
    public static final int CoordinatorLayout_Layout_layout_anchor = 3008;
    // aapt resource value: 3009
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 3009;
    // aapt resource value: 3010
    public static final int CoordinatorLayout_Layout_layout_behavior = 3010;
    // aapt resource value: 3011
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 3011;
    // aapt resource value: 3012
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 3012;
    // aapt resource value: 3013
    public static final int CoordinatorLayout_Layout_layout_keyline = 3013;
    // aapt resource value: 3014
    public static final int DrawerArrowToggle_arrowHeadLength = 3014;
    // aapt resource value: 3015
    public static final int DrawerArrowToggle_arrowShaftLength = 3015;
    // aapt resource value: 3016
    public static final int DrawerArrowToggle_barLength = 3016;
    // aapt resource value: 3017
    public static final int DrawerArrowToggle_barSize = 3017;
    // aapt resource value: 3018
    public static final int DrawerArrowToggle_color = 3018;
    // aapt resource value: 3019
    public static final int DrawerArrowToggle_drawableSize = 3019;
    // aapt resource value: 3020
    public static final int DrawerArrowToggle_gapBetweenBars = 3020;
    // aapt resource value: 3021
    public static final int DrawerArrowToggle_middleBarArrowSize = 3021;
    // aapt resource value: 3022
    public static final int DrawerArrowToggle_spinBars = 3022;
    // aapt resource value: 3023
    public static final int DrawerArrowToggle_thickness = 3023;
    // aapt resource value: 3024
    public static final int DrawerArrowToggle_topBottomBarArrowSize = 3024;
    // aapt resource value: 3025
    public static final int FontFamily_fontProviderAuthority = 3025;
    // aapt resource value: 3026
    public static final int FontFamily_fontProviderCerts = 3026;
    // aapt resource value: 3027
    public static final int FontFamily_fontProviderFetchStrategy = 3027;
    // aapt resource value: 3028
    public static final int FontFamily_fontProviderFetchTimeout = 3028;
    // aapt resource value: 3029
    public static final int FontFamily_fontProviderPackage = 3029;
    // aapt resource value: 3030
    public static final int FontFamily_fontProviderQuery = 3030;
    // aapt resource value: 3031
    public static final int FontFamilyFont_android_font = 3031;
    // aapt resource value: 3032
    public static final int FontFamilyFont_android_fontStyle = 3032;
    // aapt resource value: 3033
    public static final int FontFamilyFont_android_fontVariationSettings = 3033;
    // aapt resource value: 3034
    public static final int FontFamilyFont_android_fontWeight = 3034;
    // aapt resource value: 3035
    public static final int FontFamilyFont_android_ttcIndex = 3035;
    // aapt resource value: 3036
    public static final int FontFamilyFont_font = 3036;
    // aapt resource value: 3037
    public static final int FontFamilyFont_fontStyle = 3037;
    // aapt resource value: 3038
    public static final int FontFamilyFont_fontVariationSettings = 3038;
    // aapt resource value: 3039
    public static final int FontFamilyFont_fontWeight = 3039;
    // aapt resource value: 3040
    public static final int FontFamilyFont_ttcIndex = 3040;
    // aapt resource value: 3041
    public static final int GenericDraweeHierarchy_actualImageScaleType = 3041;
    // aapt resource value: 3042
    public static final int GenericDraweeHierarchy_backgroundImage = 3042;
    // aapt resource value: 3043
    public static final int GenericDraweeHierarchy_fadeDuration = 3043;
    // aapt resource value: 3044
    public static final int GenericDraweeHierarchy_failureImage = 3044;
    // aapt resource value: 3045
    public static final int GenericDraweeHierarchy_failureImageScaleType = 3045;
    // aapt resource value: 3046
    public static final int GenericDraweeHierarchy_overlayImage = 3046;
    // aapt resource value: 3047
    public static final int GenericDraweeHierarchy_placeholderImage = 3047;
    // aapt resource value: 3048
    public static final int GenericDraweeHierarchy_placeholderImageScaleType = 3048;
    // aapt resource value: 3049
    public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 3049;
    // aapt resource value: 3050
    public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 3050;
    // aapt resource value: 3051
    public static final int GenericDraweeHierarchy_progressBarImage = 3051;
    // aapt resource value: 3052
    public static final int GenericDraweeHierarchy_progressBarImageScaleType = 3052;
    // aapt resource value: 3053
    public static final int GenericDraweeHierarchy_retryImage = 3053;
    // aapt resource value: 3054
    public static final int GenericDraweeHierarchy_retryImageScaleType = 3054;
    // aapt resource value: 3055
    public static final int GenericDraweeHierarchy_roundAsCircle = 3055;
    // aapt resource value: 3056
    public static final int GenericDraweeHierarchy_roundBottomEnd = 3056;
    // aapt resource value: 3057
    public static final int GenericDraweeHierarchy_roundBottomLeft = 3057;
    // aapt resource value: 3058
    public static final int GenericDraweeHierarchy_roundBottomRight = 3058;
    // aapt resource value: 3059
    public static final int GenericDraweeHierarchy_roundBottomStart = 3059;
    // aapt resource value: 3060
    public static final int GenericDraweeHierarchy_roundTopEnd = 3060;
    // aapt resource value: 3061
    public static final int GenericDraweeHierarchy_roundTopLeft = 3061;
    // aapt resource value: 3062
    public static final int GenericDraweeHierarchy_roundTopRight = 3062;
    // aapt resource value: 3063
    public static final int GenericDraweeHierarchy_roundTopStart = 3063;
    // aapt resource value: 3064
    public static final int GenericDraweeHierarchy_roundWithOverlayColor = 3064;
    // aapt resource value: 3065
    public static final int GenericDraweeHierarchy_roundedCornerRadius = 3065;
    // aapt resource value: 3066
    public static final int GenericDraweeHierarchy_roundingBorderColor = 3066;
    // aapt resource value: 3067
    public static final int GenericDraweeHierarchy_roundingBorderPadding = 3067;
    // aapt resource value: 3068
    public static final int GenericDraweeHierarchy_roundingBorderWidth = 3068;
    // aapt resource value: 3069
    public static final int GenericDraweeHierarchy_viewAspectRatio = 3069;
    // aapt resource value: 3070
    public static final int GradientColor_android_centerColor = 3070;
    // aapt resource value: 3071
    public static final int GradientColor_android_centerX = 3071;
    // aapt resource value: 3072
    public static final int GradientColor_android_centerY = 3072;
    // aapt resource value: 3073
    public static final int GradientColor_android_endColor = 3073;
    // aapt resource value: 3074
    public static final int GradientColor_android_endX = 3074;
    // aapt resource value: 3075
    public static final int GradientColor_android_endY = 3075;
    // aapt resource value: 3076
    public static final int GradientColor_android_gradientRadius = 3076;
    // aapt resource value: 3077
    public static final int GradientColor_android_startColor = 3077;
    // aapt resource value: 3078
    public static final int GradientColor_android_startX = 3078;
    // aapt resource value: 3079
    public static final int GradientColor_android_startY = 3079;
    // aapt resource value: 3080
    public static final int GradientColor_android_tileMode = 3080;
    // aapt resource value: 3081
    public static final int GradientColor_android_type = 3081;
    // aapt resource value: 3082
    public static final int GradientColorItem_android_color = 3082;
    // aapt resource value: 3083
    public static final int GradientColorItem_android_offset = 3083;
    // aapt resource value: 3084
    public static final int LinearConstraintLayout_android_orientation = 3084;
    // aapt resource value: 3085
    public static final int LinearLayoutCompat_android_baselineAligned = 3085;
    // aapt resource value: 3086
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3086;
    // aapt resource value: 3087
    public static final int LinearLayoutCompat_android_gravity = 3087;
    // aapt resource value: 3088
    public static final int LinearLayoutCompat_android_orientation = 3088;
    // aapt resource value: 3089
    public static final int LinearLayoutCompat_android_weightSum = 3089;
    // aapt resource value: 3090
    public static final int LinearLayoutCompat_divider = 3090;
    // aapt resource value: 3091
    public static final int LinearLayoutCompat_dividerPadding = 3091;
    // aapt resource value: 3092
    public static final int LinearLayoutCompat_measureWithLargestChild = 3092;
    // aapt resource value: 3093
    public static final int LinearLayoutCompat_showDividers = 3093;
    // aapt resource value: 3094
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 3094;
    // aapt resource value: 3095
    public static final int LinearLayoutCompat_Layout_android_layout_height = 3095;
    // aapt resource value: 3096
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 3096;
    // aapt resource value: 3097
    public static final int LinearLayoutCompat_Layout_android_layout_width = 3097;
    // aapt resource value: 3098
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 3098;
    // aapt resource value: 3099
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 3099;
    // aapt resource value: 3100
    public static final int MaterialEditText_met_accentTypeface = 3100;
    // aapt resource value: 3101
    public static final int MaterialEditText_met_autoValidate = 3101;
    // aapt resource value: 3102
    public static final int MaterialEditText_met_baseColor = 3102;
    // aapt resource value: 3103
    public static final int MaterialEditText_met_bottomTextSize = 3103;
    // aapt resource value: 3104
    public static final int MaterialEditText_met_checkCharactersCountAtBeginning = 3104;
    // aapt resource value: 3105
    public static final int MaterialEditText_met_clearButton = 3105;
    // aapt resource value: 3106
    public static final int MaterialEditText_met_errorColor = 3106;
    // aapt resource value: 3107
    public static final int MaterialEditText_met_floatingLabel = 3107;
    // aapt resource value: 3108
    public static final int MaterialEditText_met_floatingLabelAlwaysShown = 3108;
    // aapt resource value: 3109
    public static final int MaterialEditText_met_floatingLabelAnimating = 3109;
    // aapt resource value: 3110
    public static final int MaterialEditText_met_floatingLabelPadding = 3110;
    // aapt resource value: 3111
    public static final int MaterialEditText_met_floatingLabelText = 3111;
    // aapt resource value: 3112
    public static final int MaterialEditText_met_floatingLabelTextColor = 3112;
    // aapt resource value: 3113
    public static final int MaterialEditText_met_floatingLabelTextSize = 3113;
    // aapt resource value: 3114
    public static final int MaterialEditText_met_helperText = 3114;
    // aapt resource value: 3115
    public static final int MaterialEditText_met_helperTextAlwaysShown = 3115;
    // aapt resource value: 3116
    public static final int MaterialEditText_met_helperTextColor = 3116;
    // aapt resource value: 3117
    public static final int MaterialEditText_met_hideUnderline = 3117;
    // aapt resource value: 3118
    public static final int MaterialEditText_met_iconLeft = 3118;
    // aapt resource value: 3119
    public static final int MaterialEditText_met_iconPadding = 3119;
    // aapt resource value: 3120
    public static final int MaterialEditText_met_iconRight = 3120;
    // aapt resource value: 3121
    public static final int MaterialEditText_met_maxCharacters = 3121;
    // aapt resource value: 3122
    public static final int MaterialEditText_met_minBottomTextLines = 3122;
    // aapt resource value: 3123
    public static final int MaterialEditText_met_minCharacters = 3123;
    // aapt resource value: 3124
    public static final int MaterialEditText_met_primaryColor = 3124;
    // aapt resource value: 3125
    public static final int MaterialEditText_met_singleLineEllipsis = 3125;
    // aapt resource value: 3126
    public static final int MaterialEditText_met_textColor = 3126;
    // aapt resource value: 3127
    public static final int MaterialEditText_met_textColorHint = 3127;
    // aapt resource value: 3128
    public static final int MaterialEditText_met_typeface = 3128;
    // aapt resource value: 3129
    public static final int MaterialEditText_met_underlineColor = 3129;
    // aapt resource value: 3130
    public static final int MaterialEditText_met_validateOnFocusLost = 3130;
    // aapt resource value: 3131
    public static final int MenuGroup_android_checkableBehavior = 3131;
    // aapt resource value: 3132
    public static final int MenuGroup_android_enabled = 3132;
    // aapt resource value: 3133
    public static final int MenuGroup_android_id = 3133;
    // aapt resource value: 3134
    public static final int MenuGroup_android_menuCategory = 3134;
    // aapt resource value: 3135
    public static final int MenuGroup_android_orderInCategory = 3135;
    // aapt resource value: 3136
    public static final int MenuGroup_android_visible = 3136;
    // aapt resource value: 3137
    public static final int MenuItem_actionLayout = 3137;
    // aapt resource value: 3138
    public static final int MenuItem_actionProviderClass = 3138;
    // aapt resource value: 3139
    public static final int MenuItem_actionViewClass = 3139;
    // aapt resource value: 3140
    public static final int MenuItem_alphabeticModifiers = 3140;
    // aapt resource value: 3141
    public static final int MenuItem_android_alphabeticShortcut = 3141;
    // aapt resource value: 3142
    public static final int MenuItem_android_checkable = 3142;
    // aapt resource value: 3143
    public static final int MenuItem_android_checked = 3143;
    // aapt resource value: 3144
    public static final int MenuItem_android_enabled = 3144;
    // aapt resource value: 3145
    public static final int MenuItem_android_icon = 3145;
    // aapt resource value: 3146
    public static final int MenuItem_android_id = 3146;
    // aapt resource value: 3147
    public static final int MenuItem_android_menuCategory = 3147;
    // aapt resource value: 3148
    public static final int MenuItem_android_numericShortcut = 3148;
    // aapt resource value: 3149
    public static final int MenuItem_android_onClick = 3149;
    // aapt resource value: 3150
    public static final int MenuItem_android_orderInCategory = 3150;
    // aapt resource value: 3151
    public static final int MenuItem_android_title = 3151;
    // aapt resource value: 3152
    public static final int MenuItem_android_titleCondensed = 3152;
    // aapt resource value: 3153
    public static final int MenuItem_android_visible = 3153;
    // aapt resource value: 3154
    public static final int MenuItem_contentDescription = 3154;
    // aapt resource value: 3155
    public static final int MenuItem_iconTint = 3155;
    // aapt resource value: 3156
    public static final int MenuItem_iconTintMode = 3156;
    // aapt resource value: 3157
    public static final int MenuItem_numericModifiers = 3157;
    // aapt resource value: 3158
    public static final int MenuItem_showAsAction = 3158;
    // aapt resource value: 3159
    public static final int MenuItem_tooltipText = 3159;
    // aapt resource value: 3160
    public static final int MenuView_android_headerBackground = 3160;
    // aapt resource value: 3161
    public static final int MenuView_android_horizontalDivider = 3161;
    // aapt resource value: 3162
    public static final int MenuView_android_itemBackground = 3162;
    // aapt resource value: 3163
    public static final int MenuView_android_itemIconDisabledAlpha = 3163;
    // aapt resource value: 3164
    public static final int MenuView_android_itemTextAppearance = 3164;
    // aapt resource value: 3165
    public static final int MenuView_android_verticalDivider = 3165;
    // aapt resource value: 3166
    public static final int MenuView_android_windowAnimationStyle = 3166;
    // aapt resource value: 3167
    public static final int MenuView_preserveIconSpacing = 3167;
    // aapt resource value: 3168
    public static final int MenuView_subMenuArrow = 3168;
    // aapt resource value: 3169
    public static final int PayCircularProgressBar_cpb_background_progressbar_color = 3169;
    // aapt resource value: 3170
    public static final int PayCircularProgressBar_cpb_background_progressbar_width = 3170;
    // aapt resource value: 3171
    public static final int PayCircularProgressBar_cpb_progress = 3171;
    // aapt resource value: 3172
    public static final int PayCircularProgressBar_cpb_progressbar_color = 3172;
    // aapt resource value: 3173
    public static final int PayCircularProgressBar_cpb_progressbar_width = 3173;
    // aapt resource value: 3174
    public static final int PayPsdInputView_bottomLineColor = 3174;
    // aapt resource value: 3175
    public static final int PayPsdInputView_circleColor = 3175;
    // aapt resource value: 3176
    public static final int PayPsdInputView_divideLineColor = 3176;
    // aapt resource value: 3177
    public static final int PayPsdInputView_divideLineWidth = 3177;
    // aapt resource value: 3178
    public static final int PayPsdInputView_maxCount = 3178;
    // aapt resource value: 3179
    public static final int PayPsdInputView_psdType = 3179;
    // aapt resource value: 3180
    public static final int PayPsdInputView_radius = 3180;
    // aapt resource value: 3181
    public static final int PayPsdInputView_rectAngle = 3181;
    // aapt resource value: 3182
    public static final int PayPsdInputView_textOrPoint = 3182;
    // aapt resource value: 3183
    public static final int PayPsdInputView_textSize = 3183;
    // aapt resource value: 3184
    public static final int PopupWindow_android_popupAnimationStyle = 3184;
    // aapt resource value: 3185
    public static final int PopupWindow_android_popupBackground = 3185;
    // aapt resource value: 3186
    public static final int PopupWindow_overlapAnchor = 3186;
    // aapt resource value: 3187
    public static final int PopupWindowBackgroundState_state_above_anchor = 3187;
    // aapt resource value: 3188
    public static final int RecycleListView_paddingBottomNoButtons = 3188;
    // aapt resource value: 3189
    public static final int RecycleListView_paddingTopNoTitle = 3189;
    // aapt resource value: 3190
    public static final int RecyclerView_android_clipToPadding = 3190;
    // aapt resource value: 3191
    public static final int RecyclerView_android_descendantFocusability = 3191;
    // aapt resource value: 3192
    public static final int RecyclerView_android_orientation = 3192;
    // aapt resource value: 3193
    public static final int RecyclerView_fastScrollEnabled = 3193;
    // aapt resource value: 3194
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3194;
    // aapt resource value: 3195
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 3195;
    // aapt resource value: 3196
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 3196;
    // aapt resource value: 3197
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 3197;
    // aapt resource value: 3198
    public static final int RecyclerView_layoutManager = 3198;
    // aapt resource value: 3199
    public static final int RecyclerView_reverseLayout = 3199;
    // aapt resource value: 3200
    public static final int RecyclerView_spanCount = 3200;
    // aapt resource value: 3201
    public static final int RecyclerView_stackFromEnd = 3201;
    // aapt resource value: 3202
    public static final int RoundedImageView_android_scaleType = 3202;
    // aapt resource value: 3203
    public static final int RoundedImageView_riv_border_color = 3203;
    // aapt resource value: 3204
    public static final int RoundedImageView_riv_border_width = 3204;
    // aapt resource value: 3205
    public static final int RoundedImageView_riv_corner_radius = 3205;
    // aapt resource value: 3206
    public static final int RoundedImageView_riv_corner_radius_bottom_left = 3206;
    // aapt resource value: 3207
    public static final int RoundedImageView_riv_corner_radius_bottom_right = 3207;
    // aapt resource value: 3208
    public static final int RoundedImageView_riv_corner_radius_top_left = 3208;
    // aapt resource value: 3209
    public static final int RoundedImageView_riv_corner_radius_top_right = 3209;
    // aapt resource value: 3210
    public static final int RoundedImageView_riv_mutate_background = 3210;
    // aapt resource value: 3211
    public static final int RoundedImageView_riv_oval = 3211;
    // aapt resource value: 3212
    public static final int RoundedImageView_riv_tile_mode = 3212;
    // aapt resource value: 3213
    public static final int RoundedImageView_riv_tile_mode_x = 3213;
    // aapt resource value: 3214
    public static final int RoundedImageView_riv_tile_mode_y = 3214;
    // aapt resource value: 3215
    public static final int SearchView_android_focusable = 3215;
    // aapt resource value: 3216
    public static final int SearchView_android_imeOptions = 3216;
    // aapt resource value: 3217
    public static final int SearchView_android_inputType = 3217;
    // aapt resource value: 3218
    public static final int SearchView_android_maxWidth = 3218;
    // aapt resource value: 3219
    public static final int SearchView_closeIcon = 3219;
    // aapt resource value: 3220
    public static final int SearchView_commitIcon = 3220;
    // aapt resource value: 3221
    public static final int SearchView_defaultQueryHint = 3221;
    // aapt resource value: 3222
    public static final int SearchView_goIcon = 3222;
    // aapt resource value: 3223
    public static final int SearchView_iconifiedByDefault = 3223;
    // aapt resource value: 3224
    public static final int SearchView_layout = 3224;
    // aapt resource value: 3225
    public static final int SearchView_queryBackground = 3225;
    // aapt resource value: 3226
    public static final int SearchView_queryHint = 3226;
    // aapt resource value: 3227
    public static final int SearchView_searchHintIcon = 3227;
    // aapt resource value: 3228
    public static final int SearchView_searchIcon = 3228;
    // aapt resource value: 3229
    public static final int SearchView_submitBackground = 3229;
    // aapt resource value: 3230
    public static final int SearchView_suggestionRowLayout = 3230;
  };
}
