/*
 * Maps resource and attribute names to fixed int values, grouped into nested classes by kind:
 * styleable attributes, styles, bools, colors, dimensions, animations and arrays. Every field is a
 * static final int set from a literal, so each one is a compile-time constant. It can therefore
 * serve as a switch case label or an annotation value, and javac copies the number into every
 * class that reads it. No code here holds state or runs at all; readers only compare or pass the
 * numbers. Because of that copying, a changed value reaches a caller only after the caller is also
 * recompiled.
 */
package torderix.com.bwtonpay;

// Holds a nested table of integer constants that name the attribute indices of
// various view styleables.
public final class R2 {

    /**
     * The order of the nested classes in the file says nothing about their values. This class
     * comes first yet holds the highest numbers, from 2911 up, while style starts at 2194, bool at
     * 540, color at 548, dimen at 734, anim at 1 and array at 46. None of these ranges overlap, so
     * a switch that mixes fields from different nested classes has no duplicate labels. The
     * decimal fields below also show group-first sorting: CoordinatorLayout_keylines (3005) and
     * CoordinatorLayout_statusBarBackground (3006) come before
     * CoordinatorLayout_Layout_android_layout_gravity (3007), although 'L' sorts before 'k'.
     */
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

    /**
     * The numbering in this class is dense. Each value from 0xb5f through 0xd90 is used exactly
     * once, which gives 562 fields spaced one apart. Adding a field anywhere but the end without
     * renumbering the fields after it would make two names share a value. In a switch that uses
     * both, that is a compile error.
     */
        /**
         * This value, 0xc9f, which is 3231 in decimal, is one past SearchView_suggestionRowLayout.
         */
        public static final int SearchView_voiceIcon = 0xc9f;
        /**
         * The SimpleDraweeView group runs from 0xca0 to 0xcbe, 31 fields, with no gap after
         * SearchView_voiceIcon. The four roundBottom and four roundTop variants are separate
         * fields with separate values, so an edge named Left is not the same constant as the one
         * named Start.
         */
        public static final int SimpleDraweeView_actualImageResource = 0xca0;
        /**
         * The actualImage trio runs Resource (0xca0), ScaleType (0xca1) and Uri (0xca2), since R,
         * S and U sort in that order. SimpleDraweeView_actualImageScaleType has the same suffix as
         * GenericDraweeHierarchy_actualImageScaleType (3041), but its value is 0xca1, or 3233.
         * Code that reads one under the name of the other gets a different number.
         */
        public static final int SimpleDraweeView_actualImageScaleType = 0xca1;
        public static final int SimpleDraweeView_actualImageUri = 0xca2;
        /**
         * From here to the end of the group, each SimpleDraweeView field is exactly 193 above the
         * GenericDraweeHierarchy field with the same suffix. For example, backgroundImage is 0xca3
         * (3235) here and 3042 there. The gap is 192 for actualImageScaleType, because
         * actualImageUri sits between. These offsets come only from the two lists, so inserting a
         * field in either group changes them.
         */
        public static final int SimpleDraweeView_backgroundImage = 0xca3;
        /**
         * fadeDuration (0xca4) comes right after backgroundImage because 'b' < 'f'. The failure
         * fields follow it because "fade" sorts before "fail" ('d' < 'i').
         */
        public static final int SimpleDraweeView_fadeDuration = 0xca4;
        /**
         * Each image field here is followed directly by its ScaleType partner, because a name that
         * is a prefix of a longer one sorts first. failureImage is 0xca5 (3237) and
         * failureImageScaleType is 0xca6 (3238). The same pairing holds for placeholderImage
         * (0xca8, 0xca9), progressBarImage (0xcac, 0xcad) and retryImage (0xcae, 0xcaf).
         */
        public static final int SimpleDraweeView_failureImage = 0xca5;
        public static final int SimpleDraweeView_failureImageScaleType = 0xca6;
        /**
         * overlayImage (0xca7) sits between the failure pair and the placeholder pair, since 'o'
         * falls between 'f' and 'p'.
         */
        public static final int SimpleDraweeView_overlayImage = 0xca7;
        public static final int SimpleDraweeView_placeholderImage = 0xca8;
        public static final int SimpleDraweeView_placeholderImageScaleType = 0xca9;
        /**
         * pressedStateOverlayImage (0xcaa) follows placeholderImageScaleType because "pl" < "pr".
         * It comes before progressBarAutoRotateInterval because "pre" < "pro". A name that ends in
         * OverlayImage is still a separate constant from overlayImage at 0xca7.
         */
        public static final int SimpleDraweeView_pressedStateOverlayImage = 0xcaa;
        /**
         * progressBarAutoRotateInterval (0xcab) comes before progressBarImage (0xcac) because the
         * capital after "progressBar" is compared, and 'A' < 'I'.
         */
        public static final int SimpleDraweeView_progressBarAutoRotateInterval = 0xcab;
        public static final int SimpleDraweeView_progressBarImage = 0xcac;
        public static final int SimpleDraweeView_progressBarImageScaleType = 0xcad;
        public static final int SimpleDraweeView_retryImage = 0xcae;
        public static final int SimpleDraweeView_retryImageScaleType = 0xcaf;
        /**
         * The round fields form the longest run in this group: 0xcb0 to 0xcbd, fourteen values.
         * roundAsCircle comes first because 'A' sorts before 'B', 'T' and 'W', and all of those
         * capitals sort before the lowercase 'e' and 'i' of the later names.
         */
        public static final int SimpleDraweeView_roundAsCircle = 0xcb0;
        /**
         * Within each edge the four sides run End, Left, Right, Start, which is letter order and
         * not any geometric order. The Bottom sides take 0xcb1 to 0xcb4 and the Top sides take
         * 0xcb5 to 0xcb8. Each Top value is four above its Bottom partner; for example,
         * roundTopLeft is 0xcb6 and roundBottomLeft is 0xcb2.
         */
        public static final int SimpleDraweeView_roundBottomEnd = 0xcb1;
        public static final int SimpleDraweeView_roundBottomLeft = 0xcb2;
        public static final int SimpleDraweeView_roundBottomRight = 0xcb3;
        public static final int SimpleDraweeView_roundBottomStart = 0xcb4;
        public static final int SimpleDraweeView_roundTopEnd = 0xcb5;
        public static final int SimpleDraweeView_roundTopLeft = 0xcb6;
        public static final int SimpleDraweeView_roundTopRight = 0xcb7;
        public static final int SimpleDraweeView_roundTopStart = 0xcb8;
        /**
         * roundWithOverlayColor (0xcb9) comes before roundedCornerRadius (0xcba) and the rounding
         * fields because the comparison is case-sensitive. 'W' (87) is below 'e' (101) and 'i'
         * (105). GenericDraweeHierarchy shows the same order at 3064 and 3065.
         */
        public static final int SimpleDraweeView_roundWithOverlayColor = 0xcb9;
        public static final int SimpleDraweeView_roundedCornerRadius = 0xcba;
        /**
         * roundedCornerRadius comes before roundingBorderColor because 'e' < 'i' after "round".
         * The three border fields then run Color, Padding, Width, from 0xcbb to 0xcbd.
         */
        public static final int SimpleDraweeView_roundingBorderColor = 0xcbb;
        public static final int SimpleDraweeView_roundingBorderPadding = 0xcbc;
        public static final int SimpleDraweeView_roundingBorderWidth = 0xcbd;
        /**
         * viewAspectRatio ends the group at 0xcbe (3262), and Spinner_android_background follows
         * at 0xcbf with no gap. Appending a SimpleDraweeView field without clashing would mean
         * moving every later styleable value up by one.
         */
        public static final int SimpleDraweeView_viewAspectRatio = 0xcbe;
        /**
         * Spinner has both android_-prefixed and unprefixed names for similar attributes.
         * Spinner_android_prompt is 0xcc7 and Spinner_prompt is 0xccb, so they are different
         * constants and cannot stand in for each other.
         */
        public static final int Spinner_android_background = 0xcbf;
        /**
         * Spinner_android_dropDownHorizontalOffset is 0xcc0 (3264), while
         * ListPopupWindow_android_dropDownHorizontalOffset is 3098, so fields with the same suffix
         * in two groups are 166 apart. The vertical pair differs by 167 (0xcc2, or 3266, against
         * 3099).
         */
        public static final int Spinner_android_dropDownHorizontalOffset = 0xcc0;
        /**
         * The four dropDown fields from 0xcc0 to 0xcc3 sort by the capital after "dropDown":
         * HorizontalOffset, Selector, VerticalOffset, Width, since H < S < V < W.
         */
        public static final int Spinner_android_dropDownSelector = 0xcc1;
        public static final int Spinner_android_dropDownVerticalOffset = 0xcc2;
        public static final int Spinner_android_dropDownWidth = 0xcc3;
        public static final int Spinner_android_entries = 0xcc4;
        public static final int Spinner_android_gravity = 0xcc5;
        /**
         * Spinner_android_popupBackground is 0xcc6 (3270), and PopupWindow_android_popupBackground
         * is 3185. Each group carries its own copy of the attribute, so the two values are not
         * interchangeable.
         */
        public static final int Spinner_android_popupBackground = 0xcc6;
        public static final int Spinner_android_prompt = 0xcc7;
        /**
         * The nine android_ fields take 0xcbf to 0xcc7. The unprefixed attributes start at 0xcc8
         * with disableChildrenWhenDisabled, because the 'a' of "android_" sorts before 'd'.
         */
        public static final int Spinner_disableChildrenWhenDisabled = 0xcc8;
        public static final int Spinner_popupPromptView = 0xcc9;
        /**
         * popupPromptView (0xcc9) comes before popupTheme (0xcca) because, after the shared
         * "popup", 'P' < 'T'.
         */
        public static final int Spinner_popupTheme = 0xcca;
        public static final int Spinner_prompt = 0xccb;
        /**
         * spinnerMode ends the Spinner group at 0xccc (3276), fourteen fields after its start at
         * 0xcbf.
         */
        public static final int Spinner_spinnerMode = 0xccc;
        /**
         * Entries are sorted within each group, and each group is kept together. All six
         * StateListDrawable fields (0xccd to 0xcd2) come before
         * StateListDrawableItem_android_drawable (0xcd3), even though a plain character sort of
         * the full names would put "Item" ahead of "_android".
         */
        public static final int StateListDrawable_android_constantSize = 0xccd;
        /**
         * The six android_ attributes run constantSize, dither, enterFadeDuration,
         * exitFadeDuration, variablePadding, visible. variablePadding comes before visible because
         * 'a' < 'i' after the 'v'.
         */
        public static final int StateListDrawable_android_dither = 0xcce;
        public static final int StateListDrawable_android_enterFadeDuration = 0xccf;
        public static final int StateListDrawable_android_exitFadeDuration = 0xcd0;
        public static final int StateListDrawable_android_variablePadding = 0xcd1;
        public static final int StateListDrawable_android_visible = 0xcd2;
        /**
         * StateListDrawableItem has a single field, 0xcd3 (3283), so the next group, SwitchCompat,
         * begins at 0xcd4.
         */
        public static final int StateListDrawableItem_android_drawable = 0xcd3;
        /**
         * SwitchCompat covers 14 values, 0xcd4 to 0xce1. Each tint field has its own TintMode
         * partner with a separate value.
         */
        public static final int SwitchCompat_android_textOff = 0xcd4;
        /**
         * android_textOff (0xcd4) comes before android_textOn (0xcd5) because, after the shared
         * "textO", 'f' < 'n'.
         */
        public static final int SwitchCompat_android_textOn = 0xcd5;
        public static final int SwitchCompat_android_thumb = 0xcd6;
        /**
         * The unprefixed fields start at 0xcd7 with showText. SwitchCompat_android_thumb (0xcd6)
         * and SwitchCompat_thumbTint (0xcdd) are separate constants even though both names mention
         * the thumb.
         */
        public static final int SwitchCompat_showText = 0xcd7;
        public static final int SwitchCompat_splitTrack = 0xcd8;
        /**
         * switchMinWidth, switchPadding and switchTextAppearance (0xcd9 to 0xcdb) sort by the
         * capital after "switch": M < P < T.
         */
        public static final int SwitchCompat_switchMinWidth = 0xcd9;
        public static final int SwitchCompat_switchPadding = 0xcda;
        public static final int SwitchCompat_switchTextAppearance = 0xcdb;
        /**
         * thumbTextPadding (0xcdc) comes before thumbTint (0xcdd) because 'e' < 'i'. Each TintMode
         * field lands directly after its Tint field because a name that is a prefix of a longer
         * one always sorts first.
         */
        public static final int SwitchCompat_thumbTextPadding = 0xcdc;
        public static final int SwitchCompat_thumbTint = 0xcdd;
        public static final int SwitchCompat_thumbTintMode = 0xcde;
        /**
         * track (0xcdf), trackTint (0xce0) and trackTintMode (0xce1, or 3297) fall in order of
         * length, each name being a prefix of the next. trackTintMode is the last SwitchCompat
         * value.
         */
        public static final int SwitchCompat_track = 0xcdf;
        public static final int SwitchCompat_trackTint = 0xce0;
        public static final int SwitchCompat_trackTintMode = 0xce1;
        /**
         * TextAppearance_android_fontFamily (0xce2) and TextAppearance_fontFamily (0xcee) are two
         * different fields. Because the android_ names sort first, twelve values separate the two.
         */
        public static final int TextAppearance_android_fontFamily = 0xce2;
        /**
         * The four shadow fields sort Color, Dx, Dy, Radius, from 0xce3 to 0xce6. Dx comes before
         * Dy because 'x' < 'y'.
         */
        public static final int TextAppearance_android_shadowColor = 0xce3;
        public static final int TextAppearance_android_shadowDx = 0xce4;
        public static final int TextAppearance_android_shadowDy = 0xce5;
        public static final int TextAppearance_android_shadowRadius = 0xce6;
        /**
         * textColor (0xce7) comes before textColorHint (0xce8) and textColorLink (0xce9) because
         * it is a prefix of both. textFontWeight (0xcea) follows them because 'F' sorts after 'C'.
         */
        public static final int TextAppearance_android_textColor = 0xce7;
        public static final int TextAppearance_android_textColorHint = 0xce8;
        public static final int TextAppearance_android_textColorLink = 0xce9;
        public static final int TextAppearance_android_textFontWeight = 0xcea;
        /**
         * textSize (0xceb) comes before textStyle (0xcec) because 'i' < 't'. typeface (0xced) ends
         * the android_ part because its 'y' sorts above the 'e' of "text".
         */
        public static final int TextAppearance_android_textSize = 0xceb;
        public static final int TextAppearance_android_textStyle = 0xcec;
        public static final int TextAppearance_android_typeface = 0xced;
        public static final int TextAppearance_fontFamily = 0xcee;
        /**
         * The four unprefixed fields take 0xcee to 0xcf1 (3310 to 3313) in the order fontFamily,
         * fontVariationSettings, textAllCaps, textLocale. That follows 'f' < 't', then 'F' < 'V'
         * and 'A' < 'L'.
         */
        public static final int TextAppearance_fontVariationSettings = 0xcef;
        public static final int TextAppearance_textAllCaps = 0xcf0;
        public static final int TextAppearance_textLocale = 0xcf1;
        /**
         * Theme is the largest group. It runs from 0xcf2 to 0xd5c, which is 107 fields. Its only
         * android_-prefixed entries, windowAnimationStyle and windowIsFloating, take their sorted
         * place among the others.
         */
        public static final int Theme_actionBarDivider = 0xcf2;
        /**
         * The actionBar names take 0xcf2 to 0xcfc, eleven fields, ordered by the text after
         * "actionBar": Divider, ItemBackground, PopupTheme, Size, SplitStyle, Style, TabBarStyle,
         * TabStyle, TabTextStyle, Theme, WidgetTheme. Size comes before SplitStyle ('i' < 'p'),
         * and SplitStyle before Style ('p' < 't').
         */
        public static final int Theme_actionBarItemBackground = 0xcf3;
        public static final int Theme_actionBarPopupTheme = 0xcf4;
        public static final int Theme_actionBarSize = 0xcf5;
        public static final int Theme_actionBarSplitStyle = 0xcf6;
        public static final int Theme_actionBarStyle = 0xcf7;
        /**
         * TabBarStyle, TabStyle and TabTextStyle (0xcf8 to 0xcfa) sort by the capital after "Tab":
         * 'B' < 'S' < 'T'. All three come before Theme (0xcfb) because 'a' < 'h'.
         */
        public static final int Theme_actionBarTabBarStyle = 0xcf8;
        public static final int Theme_actionBarTabStyle = 0xcf9;
        public static final int Theme_actionBarTabTextStyle = 0xcfa;
        public static final int Theme_actionBarTheme = 0xcfb;
        public static final int Theme_actionBarWidgetTheme = 0xcfc;
        /**
         * actionButtonStyle (0xcfd) follows every actionBar field because, after "actionB", 'a' <
         * 'u'. actionDropDownStyle (0xcfe) and actionMenuTextAppearance (0xcff) follow in capital
         * order.
         */
        public static final int Theme_actionButtonStyle = 0xcfd;
        public static final int Theme_actionDropDownStyle = 0xcfe;
        public static final int Theme_actionMenuTextAppearance = 0xcff;
        /**
         * The values cross from three to four hex digits here (0xcff to 0xd00) and stay
         * consecutive.
         */
        public static final int Theme_actionMenuTextColor = 0xd00;
        /**
         * The actionMode names take 0xd01 (3329) to 0xd0d, thirteen values. They start with
         * Background, CloseButtonStyle and CloseDrawable; CloseButtonStyle comes before
         * CloseDrawable because 'B' < 'D'.
         */
        public static final int Theme_actionModeBackground = 0xd01;
        public static final int Theme_actionModeCloseButtonStyle = 0xd02;
        public static final int Theme_actionModeCloseDrawable = 0xd03;
        /**
         * CopyDrawable (0xd04), CutDrawable (0xd05), FindDrawable (0xd06): "Co" sorts before "Cu"
         * because 'o' < 'u'.
         */
        public static final int Theme_actionModeCopyDrawable = 0xd04;
        public static final int Theme_actionModeCutDrawable = 0xd05;
        public static final int Theme_actionModeFindDrawable = 0xd06;
        public static final int Theme_actionModePasteDrawable = 0xd07;
        /**
         * PasteDrawable (0xd07) comes before PopupWindowStyle (0xd08) because 'a' < 'o'.
         * SelectAllDrawable (0xd09) comes before ShareDrawable (0xd0a) because 'e' < 'h'.
         * SplitBackground (0xd0b) comes before Style (0xd0c) because 'p' < 't'.
         */
        public static final int Theme_actionModePopupWindowStyle = 0xd08;
        public static final int Theme_actionModeSelectAllDrawable = 0xd09;
        public static final int Theme_actionModeShareDrawable = 0xd0a;
        public static final int Theme_actionModeSplitBackground = 0xd0b;
        public static final int Theme_actionModeStyle = 0xd0c;
        public static final int Theme_actionModeWebSearchDrawable = 0xd0d;
        /**
         * The two actionOverflow fields (0xd0e, 0xd0f) follow actionMode because 'O' > 'M'.
         * activityChooserViewStyle (0xd10) then follows every name starting with "action", since
         * after "acti" 'o' < 'v'.
         */
        public static final int Theme_actionOverflowButtonStyle = 0xd0e;
        public static final int Theme_actionOverflowMenuStyle = 0xd0f;
        public static final int Theme_activityChooserViewStyle = 0xd10;
        /**
         * The four alertDialog fields, 0xd11 to 0xd14, sort ButtonGroupStyle, CenterButtons,
         * Style, Theme. They follow activityChooserViewStyle because 'c' < 'l' at the second
         * letter.
         */
        public static final int Theme_alertDialogButtonGroupStyle = 0xd11;
        public static final int Theme_alertDialogCenterButtons = 0xd12;
        public static final int Theme_alertDialogStyle = 0xd13;
        public static final int Theme_alertDialogTheme = 0xd14;
        /**
         * Theme_android_windowAnimationStyle is 0xd15 (3349), the 36th Theme field. It comes after
         * alertDialogTheme because 'l' < 'n', and before autoCompleteTextViewStyle because 'n' <
         * 'u'.
         */
        public static final int Theme_android_windowAnimationStyle = 0xd15;
        public static final int Theme_android_windowIsFloating = 0xd16;
        public static final int Theme_autoCompleteTextViewStyle = 0xd17;
        /**
         * borderlessButtonStyle (0xd18) starts the 'b' names. The five buttonBar fields (0xd19 to
         * 0xd1d) follow in the order ButtonStyle, NegativeButtonStyle, NeutralButtonStyle,
         * PositiveButtonStyle, Style. Negative comes before Neutral because 'g' < 'u'.
         */
        public static final int Theme_borderlessButtonStyle = 0xd18;
        public static final int Theme_buttonBarButtonStyle = 0xd19;
        public static final int Theme_buttonBarNegativeButtonStyle = 0xd1a;
        public static final int Theme_buttonBarNeutralButtonStyle = 0xd1b;
        public static final int Theme_buttonBarPositiveButtonStyle = 0xd1c;
        public static final int Theme_buttonBarStyle = 0xd1d;
        /**
         * buttonStyle (0xd1e) and buttonStyleSmall (0xd1f) follow all buttonBar names because 'S'
         * > 'B'. The shorter name of the pair comes first because it is a prefix of the longer
         * one.
         */
        public static final int Theme_buttonStyle = 0xd1e;
        public static final int Theme_buttonStyleSmall = 0xd1f;
        /**
         * checkboxStyle (0xd20) comes before checkedTextViewStyle (0xd21) because, after "check",
         * 'b' < 'e'.
         */
        public static final int Theme_checkboxStyle = 0xd20;
        public static final int Theme_checkedTextViewStyle = 0xd21;
        /**
         * The color fields take 0xd22 (3362) to 0xd29. The three colorControl names run Activated,
         * Highlight, Normal. colorPrimary comes before colorPrimaryDark because it is a prefix of
         * it, and colorSwitchThumbNormal closes the run.
         */
        public static final int Theme_colorAccent = 0xd22;
        public static final int Theme_colorButtonNormal = 0xd23;
        public static final int Theme_colorControlActivated = 0xd24;
        public static final int Theme_colorControlHighlight = 0xd25;
        public static final int Theme_colorControlNormal = 0xd26;
        public static final int Theme_colorPrimary = 0xd27;
        public static final int Theme_colorPrimaryDark = 0xd28;
        public static final int Theme_colorSwitchThumbNormal = 0xd29;
        /**
         * dialogPreferredPadding (0xd2a) comes before dialogTheme (0xd2b) because 'P' < 'T'.
         * dividerHorizontal and dividerVertical (0xd2c, 0xd2d) follow because, after "di", 'a' <
         * 'v'.
         */
        public static final int Theme_dialogPreferredPadding = 0xd2a;
        public static final int Theme_dialogTheme = 0xd2b;
        public static final int Theme_dividerHorizontal = 0xd2c;
        public static final int Theme_dividerVertical = 0xd2d;
        /**
         * Case decides the order here. dropDownListViewStyle is 0xd2e and
         * dropdownListPreferredItemHeight is 0xd2f, because 'D' (68) sorts before 'd' (100).
         */
        public static final int Theme_dropDownListViewStyle = 0xd2e;
        public static final int Theme_dropdownListPreferredItemHeight = 0xd2f;
        /**
         * editTextBackground, editTextColor and editTextStyle (0xd30 to 0xd32) sort B < C < S.
         * Theme_editTextColor is a separate constant from TextAppearance_android_textColor
         * (0xce7).
         */
        public static final int Theme_editTextBackground = 0xd30;
        public static final int Theme_editTextColor = 0xd31;
        public static final int Theme_editTextStyle = 0xd32;
        public static final int Theme_homeAsUpIndicator = 0xd33;
        /**
         * The list names take 0xd34 to 0xd3b in the order listChoice, listDivider, listPopup, then
         * listPreferred. The three listPreferredItemHeight fields run plain, Large, Small, and
         * then come the two padding fields, Left and Right.
         */
        public static final int Theme_listChoiceBackgroundIndicator = 0xd34;
        public static final int Theme_listDividerAlertDialog = 0xd35;
        public static final int Theme_listPopupWindowStyle = 0xd36;
        public static final int Theme_listPreferredItemHeight = 0xd37;
        public static final int Theme_listPreferredItemHeightLarge = 0xd38;
        public static final int Theme_listPreferredItemHeightSmall = 0xd39;
        public static final int Theme_listPreferredItemPaddingLeft = 0xd3a;
        public static final int Theme_listPreferredItemPaddingRight = 0xd3b;
        /**
         * panelBackground (0xd3c) comes before panelMenuListTheme (0xd3d) because 'B' < 'M'.
         * panelMenuListWidth (0xd3e) follows because 'T' < 'W'.
         */
        public static final int Theme_panelBackground = 0xd3c;
        public static final int Theme_panelMenuListTheme = 0xd3d;
        public static final int Theme_panelMenuListWidth = 0xd3e;
        /**
         * popupMenuStyle (0xd3f) comes before popupWindowStyle (0xd40) because 'M' < 'W'. Theme's
         * popupWindowStyle is a different constant from every PopupWindow_ field.
         */
        public static final int Theme_popupMenuStyle = 0xd3f;
        public static final int Theme_popupWindowStyle = 0xd40;
        /**
         * radioButtonStyle (0xd41) comes before ratingBarStyle (0xd42) because, after "ra", 'd' <
         * 't'.
         */
        public static final int Theme_radioButtonStyle = 0xd41;
        public static final int Theme_ratingBarStyle = 0xd42;
        /**
         * searchViewStyle (0xd43) comes before selectableItemBackground (0xd44) because 'a' < 'l'.
         * The Borderless variant (0xd45) follows directly because the plain name is its prefix.
         */
        public static final int Theme_searchViewStyle = 0xd43;
        public static final int Theme_selectableItemBackground = 0xd44;
        public static final int Theme_selectableItemBackgroundBorderless = 0xd45;
        /**
         * spinnerDropDownItemStyle (0xd46) comes before spinnerStyle (0xd47) because 'D' < 'S'.
         * Theme_spinnerStyle is not the same constant as Spinner_spinnerMode (0xccc).
         */
        public static final int Theme_spinnerDropDownItemStyle = 0xd46;
        public static final int Theme_spinnerStyle = 0xd47;
        public static final int Theme_switchStyle = 0xd48;
        /**
         * The six textAppearance fields take 0xd49 to 0xd4e: LargePopupMenu, ListItem,
         * ListItemSmall, SearchResultSubtitle, SearchResultTitle, SmallPopupMenu. "La" sorts
         * before "Li", and "Se" before "Sm".
         */
        public static final int Theme_textAppearanceLargePopupMenu = 0xd49;
        public static final int Theme_textAppearanceListItem = 0xd4a;
        public static final int Theme_textAppearanceListItemSmall = 0xd4b;
        public static final int Theme_textAppearanceSearchResultSubtitle = 0xd4c;
        public static final int Theme_textAppearanceSearchResultTitle = 0xd4d;
        public static final int Theme_textAppearanceSmallPopupMenu = 0xd4e;
        /**
         * textColorAlertDialogListItem (0xd4f) and textColorSearchUrl (0xd50) follow all
         * textAppearance names because, after "text", 'A' < 'C'.
         */
        public static final int Theme_textColorAlertDialogListItem = 0xd4f;
        public static final int Theme_textColorSearchUrl = 0xd50;
        /**
         * toolbarNavigationButtonStyle (0xd51) comes before toolbarStyle (0xd52) because 'N' <
         * 'S'. These two Theme fields are unrelated to the Toolbar group that starts at 0xd5d.
         */
        public static final int Theme_toolbarNavigationButtonStyle = 0xd51;
        public static final int Theme_toolbarStyle = 0xd52;
        /**
         * The unprefixed window fields take 0xd53 to 0xd5c. The two android_window fields sit much
         * earlier, at 0xd15 and 0xd16, because the "android_" text sorts under 'a'.
         * windowActionBar comes before windowActionBarOverlay because it is a prefix of it.
         */
        public static final int Theme_windowActionBar = 0xd53;
        public static final int Theme_windowActionBarOverlay = 0xd54;
        public static final int Theme_windowActionModeOverlay = 0xd55;
        /**
         * The four windowFixed fields (0xd56 to 0xd59) run HeightMajor, HeightMinor, WidthMajor,
         * WidthMinor: 'H' < 'W', and then Major before Minor because 'a' < 'i'.
         */
        public static final int Theme_windowFixedHeightMajor = 0xd56;
        public static final int Theme_windowFixedHeightMinor = 0xd57;
        public static final int Theme_windowFixedWidthMajor = 0xd58;
        public static final int Theme_windowFixedWidthMinor = 0xd59;
        /**
         * windowMinWidthMajor (0xd5a) and windowMinWidthMinor (0xd5b) follow the Fixed fields
         * because 'F' < 'M'. windowNoTitle (0xd5c, or 3420) closes Theme because 'N' > 'M'.
         */
        public static final int Theme_windowMinWidthMajor = 0xd5a;
        public static final int Theme_windowMinWidthMinor = 0xd5b;
        public static final int Theme_windowNoTitle = 0xd5c;
        /**
         * Toolbar runs from 0xd5d to 0xd7a, 30 fields. Toolbar_titleMargin (0xd73) and
         * Toolbar_titleMargins (0xd78) differ only by a trailing s, yet they are separate values.
         * The four per-side margins sit between them in sort order.
         */
        public static final int Toolbar_android_gravity = 0xd5d;
        /**
         * The two android_ fields, gravity (0xd5d, or 3421) and minHeight (0xd5e), come first.
         * Toolbar_android_gravity is a separate constant from Spinner_android_gravity (0xcc5) and
         * LinearLayoutCompat_android_gravity (3087).
         */
        public static final int Toolbar_android_minHeight = 0xd5e;
        public static final int Toolbar_buttonGravity = 0xd5f;
        /**
         * collapseContentDescription (0xd60) comes before collapseIcon (0xd61) because 'C' < 'I'.
         * The contentInset fields follow because, after "co", 'l' < 'n'.
         */
        public static final int Toolbar_collapseContentDescription = 0xd60;
        public static final int Toolbar_collapseIcon = 0xd61;
        /**
         * The six contentInset fields take 0xd62 to 0xd67: End, EndWithActions, Left, Right,
         * Start, StartWithNavigation. Each With variant directly follows the shorter name it
         * extends.
         */
        public static final int Toolbar_contentInsetEnd = 0xd62;
        public static final int Toolbar_contentInsetEndWithActions = 0xd63;
        public static final int Toolbar_contentInsetLeft = 0xd64;
        public static final int Toolbar_contentInsetRight = 0xd65;
        public static final int Toolbar_contentInsetStart = 0xd66;
        public static final int Toolbar_contentInsetStartWithNavigation = 0xd67;
        /**
         * logo (0xd68) comes before logoDescription (0xd69) because it is a prefix of it.
         * maxButtonHeight (0xd6a) comes before menu (0xd6b) because, after 'm', 'a' < 'e'.
         */
        public static final int Toolbar_logo = 0xd68;
        public static final int Toolbar_logoDescription = 0xd69;
        public static final int Toolbar_maxButtonHeight = 0xd6a;
        public static final int Toolbar_menu = 0xd6b;
        /**
         * navigationContentDescription (0xd6c) comes before navigationIcon (0xd6d) because 'C' <
         * 'I', the same split seen in the collapse pair at 0xd60 and 0xd61.
         */
        public static final int Toolbar_navigationContentDescription = 0xd6c;
        public static final int Toolbar_navigationIcon = 0xd6d;
        /**
         * Toolbar_popupTheme (0xd6e) and Spinner_popupTheme (0xcca) share an attribute suffix.
         * They still have different values because each group numbers its own fields.
         */
        public static final int Toolbar_popupTheme = 0xd6e;
        /**
         * subtitle, subtitleTextAppearance and subtitleTextColor take 0xd6f to 0xd71; 'A' < 'C'
         * orders the two Text fields. The title fields repeat this ending at 0xd79 and 0xd7a.
         */
        public static final int Toolbar_subtitle = 0xd6f;
        public static final int Toolbar_subtitleTextAppearance = 0xd70;
        public static final int Toolbar_subtitleTextColor = 0xd71;
        /**
         * title (0xd72) leads the title fields. The side margins after titleMargin (0xd73) run
         * Bottom, End, Start, Top. titleMargins then lands at 0xd78 because 'T' (84) sorts before
         * 's' (115).
         */
        public static final int Toolbar_title = 0xd72;
        public static final int Toolbar_titleMargin = 0xd73;
        public static final int Toolbar_titleMarginBottom = 0xd74;
        public static final int Toolbar_titleMarginEnd = 0xd75;
        public static final int Toolbar_titleMarginStart = 0xd76;
        public static final int Toolbar_titleMarginTop = 0xd77;
        public static final int Toolbar_titleMargins = 0xd78;
        /**
         * titleTextAppearance (0xd79) follows titleMargins because 'M' < 'T' after "title".
         * titleTextColor (0xd7a, or 3450) ends the Toolbar group.
         */
        public static final int Toolbar_titleTextAppearance = 0xd79;
        public static final int Toolbar_titleTextColor = 0xd7a;
        /**
         * VerCodeEditText has nine fields, 0xd7b to 0xd83. Its prefix is used exactly as written.
         */
        public static final int VerCodeEditText_bottomLineHeight = 0xd7b;
        /**
         * The three bottomLine fields take 0xd7b (3451) to 0xd7d and sort Height, NormalColor,
         * SelectedColor, since 'H' < 'N' < 'S'.
         */
        public static final int VerCodeEditText_bottomLineNormalColor = 0xd7c;
        public static final int VerCodeEditText_bottomLineSelectedColor = 0xd7d;
        /**
         * cursorColor, cursorDuration and cursorWidth take 0xd7e to 0xd80, ordered 'C' < 'D' <
         * 'W'.
         */
        public static final int VerCodeEditText_cursorColor = 0xd7e;
        public static final int VerCodeEditText_cursorDuration = 0xd7f;
        public static final int VerCodeEditText_cursorWidth = 0xd80;
        public static final int VerCodeEditText_figures = 0xd81;
        /**
         * selectedBackgroundColor (0xd82) is a separate field from bottomLineSelectedColor
         * (0xd7d), even though both names contain "Selected". verCodeMargin (0xd83, or 3459) comes
         * last because 'v' sorts after 's'.
         */
        public static final int VerCodeEditText_selectedBackgroundColor = 0xd82;
        public static final int VerCodeEditText_verCodeMargin = 0xd83;
        /**
         * View_android_theme (0xd85) and View_theme (0xd8a) are distinct fields, and so are the
         * android_ and unprefixed forms in other groups.
         */
        public static final int View_android_focusable = 0xd84;
        /**
         * View_android_focusable (0xd84, or 3460) comes before android_theme because 'f' < 't'. It
         * is a separate constant from SearchView_android_focusable (3215).
         */
        public static final int View_android_theme = 0xd85;
        /**
         * View_backgroundTint (0xd86, or 3462) and View_backgroundTintMode (0xd87) are six below
         * ViewBackgroundHelper_backgroundTint (0xd8c) and its TintMode (0xd8d). They are separate
         * constants from those.
         */
        public static final int View_backgroundTint = 0xd86;
        public static final int View_backgroundTintMode = 0xd87;
        /**
         * paddingEnd (0xd88) comes before paddingStart (0xd89) because 'E' < 'S'. View_theme
         * (0xd8a) follows both because 't' > 'p'.
         */
        public static final int View_paddingEnd = 0xd88;
        public static final int View_paddingStart = 0xd89;
        public static final int View_theme = 0xd8a;

        /**
         * The blank line above does not break the numbering, which continues from 0xd8a to 0xd8b.
         * ViewBackgroundHelper comes after the whole View group because groups stay together, as
         * with StateListDrawableItem.
         */
        public static final int ViewBackgroundHelper_android_background = 0xd8b;
        /**
         * ViewBackgroundHelper_android_background (0xd8b, or 3467) comes before backgroundTint
         * (0xd8c, or 3468) because 'a' < 'b'. The Tint field precedes TintMode as its prefix.
         */
        public static final int ViewBackgroundHelper_backgroundTint = 0xd8c;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0xd8d;
        /**
         * ViewStubCompat has only android_ fields: id (0xd8e, or 3470), inflatedId (0xd8f) and
         * layout (0xd90). ViewStubCompat_android_id is separate from MenuGroup_android_id (3133),
         * MenuItem_android_id (3146) and ConstraintSet_android_id (2927).
         */
        public static final int ViewStubCompat_android_id = 0xd8e;
        /**
         * android_id comes before android_inflatedId because 'd' < 'n', and inflatedId comes
         * before layout because 'i' < 'l'. The whole group follows ViewBackgroundHelper because
         * 'S' > 'B'.
         */
        public static final int ViewStubCompat_android_inflatedId = 0xd8f;
        /**
         * This is the highest styleable value, 0xd90, which is 3472 in decimal. 3472 − 2911 + 1 =
         * 562 fields.
         */
        public static final int ViewStubCompat_android_layout = 0xd90;
    }

    /**
     * This class is also dense. It runs from 0x892 to 0x8e7, which is 86 fields spaced one apart.
     * Every value is below the lowest styleable value of 0xb5f, so no int appears in both classes.
     */
    public static final class style {
        /**
         * This group is ordered by comparing characters in which uppercase letters sort before
         * '_'. Compare Base_DialogWindowTitleBackground_AppCompat (0x89d) before
         * Base_DialogWindowTitle_AppCompat (0x89e), and Base_ThemeOverlay_* (0x8cf–0x8d5) before
         * Base_Theme_* (0x8d6–0x8e3). Those examples are compared at the same character position.
         */
        public static final int AlertDialog_AppCompat = 0x892;
        /**
         * AlertDialog_AppCompat is 0x892 (2194) and its Light variant is 0x893. They come before
         * the Animation names because "Al" < "An".
         */
        public static final int AlertDialog_AppCompat_Light = 0x893;
        /**
         * Animation_AppCompat_Dialog, DropDownUp and Tooltip take 0x894 to 0x896. Dialog comes
         * before DropDownUp because 'i' < 'r', and both come before Tooltip because 'D' < 'T'.
         */
        public static final int Animation_AppCompat_Dialog = 0x894;
        public static final int Animation_AppCompat_DropDownUp = 0x895;
        public static final int Animation_AppCompat_Tooltip = 0x896;
        /**
         * Animation_Catalyst_RedBox sits among the AppCompat animations only because of sort
         * order. Its value 0x897 is still one more than the value before it.
         */
        public static final int Animation_Catalyst_RedBox = 0x897;
        /**
         * The Base_ versions of the first five names sit exactly six higher.
         * Base_AlertDialog_AppCompat is 0x898 against 0x892, and Base_Animation_AppCompat_Tooltip
         * is 0x89c against 0x896. Six is the number of names from AlertDialog_AppCompat through
         * Animation_Catalyst_RedBox, so adding a name in that span would change the gap.
         */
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
        /**
         * Base_TextAppearance_AppCompat (0x89f, or 2207) heads the AppCompat text appearance run.
         * That run reaches 0x8cb, 45 values, and each longer name follows the shorter name it
         * extends.
         */
        public static final int Base_TextAppearance_AppCompat = 0x89f;
        /**
         * Body1 and Body2 (0x8a0, 0x8a1) come before Button because 'o' < 'u'. Display1 to
         * Display4 (0x8a4 to 0x8a7) are in numeric order only because each suffix is a single
         * digit.
         */
        public static final int Base_TextAppearance_AppCompat_Body1 = 0x8a0;
        public static final int Base_TextAppearance_AppCompat_Body2 = 0x8a1;
        public static final int Base_TextAppearance_AppCompat_Button = 0x8a2;
        public static final int Base_TextAppearance_AppCompat_Caption = 0x8a3;
        public static final int Base_TextAppearance_AppCompat_Display1 = 0x8a4;
        public static final int Base_TextAppearance_AppCompat_Display2 = 0x8a5;
        public static final int Base_TextAppearance_AppCompat_Display3 = 0x8a6;
        public static final int Base_TextAppearance_AppCompat_Display4 = 0x8a7;
        /**
         * Headline (0x8a8), Inverse (0x8a9), Large (0x8aa) and Large_Inverse (0x8ab) show that a
         * base name is followed at once by its _Inverse form, since the base is a prefix of it.
         */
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
        /**
         * Medium (0x8ae) comes before Menu (0x8b0) because 'd' < 'n' at the third letter, so
         * Medium_Inverse takes 0x8af between them.
         */
        public static final int Base_TextAppearance_AppCompat_Medium = 0x8ae;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x8af;
        public static final int Base_TextAppearance_AppCompat_Menu = 0x8b0;
        /**
         * SearchResult (0x8b1) is followed by SearchResult_Subtitle (0x8b2) and SearchResult_Title
         * (0x8b3): the bare name first, then 'S' < 'T'.
         */
        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x8b1;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x8b2;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x8b3;
        /**
         * Small (0x8b4) and Subhead (0x8b6) each have an _Inverse right after them, at 0x8b5 and
         * 0x8b7; 'm' < 'u' orders the two pairs.
         */
        public static final int Base_TextAppearance_AppCompat_Small = 0x8b4;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x8b5;
        public static final int Base_TextAppearance_AppCompat_Subhead = 0x8b6;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x8b7;
        /**
         * Title (0x8b8) and Title_Inverse (0x8b9) come first, then Tooltip (0x8ba) because 'i' <
         * 'o'. This Tooltip constant is different from Animation_AppCompat_Tooltip (0x896) and
         * Base_Animation_AppCompat_Tooltip (0x89c).
         */
        public static final int Base_TextAppearance_AppCompat_Title = 0x8b8;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x8b9;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x8ba;
        /**
         * The Widget fields begin at 0x8bb (2235). The ActionBar names (0x8bb to 0x8bf) come
         * before the ActionMode names (0x8c0, 0x8c1) because 'B' < 'M'. Within each, Subtitle
         * comes before Title, and an _Inverse form follows its base.
         */
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x8bb;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x8bc;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x8bd;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x8be;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x8bf;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x8c0;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x8c1;
        /**
         * Button (0x8c2) is followed by Button_Borderless_Colored (0x8c3), Button_Colored (0x8c4)
         * and Button_Inverse (0x8c5), ordered by the capital after "Button_": B < C < I.
         */
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x8c2;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x8c3;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x8c4;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x8c5;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x8c6;
        /**
         * The PopupMenu fields here are Header, Large and Small (0x8c7 to 0x8c9). Only Large and
         * Small have Light twins, at 0x8ac and 0x8ad, so the two Large fields are 0x8c8 − 0x8ac =
         * 2248 − 2220 = 28 apart.
         */
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x8c7;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x8c8;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x8c9;
        /**
         * Switch (0x8ca) and TextView_SpinnerItem (0x8cb, or 2251) close the AppCompat text
         * appearance run, in the order 'S' < 'T'.
         */
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x8ca;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x8cb;
        /**
         * This switches from the TextAppearance_AppCompat_* prefix to
         * TextAppearance_Widget_AppCompat_*. The three fields here follow all the AppCompat_Widget
         * fields because 'W' sorts after 'A'.
         */
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x8cc;
        /**
         * ExpandedMenu_Item (0x8cc) comes before the two Toolbar names because 'E' < 'T'.
         * Toolbar_Subtitle (0x8cd) then precedes Toolbar_Title (0x8ce, or 2254).
         */
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x8cd;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x8ce;
        /**
         * The ThemeOverlay block covers seven values, 0x8cf to 0x8d5. It precedes
         * Base_Theme_AppCompat (0x8d6) for the same uppercase-before-underscore reason.
         */
        public static final int Base_ThemeOverlay_AppCompat = 0x8cf;
        /**
         * After Base_ThemeOverlay_AppCompat (0x8cf) come ActionBar, Dark, Dark_ActionBar, Dialog,
         * Dialog_Alert and Light (0x8d0 to 0x8d5). Dark comes before Dialog because 'a' < 'i'.
         */
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x8d0;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x8d1;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x8d2;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x8d3;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x8d4;
        public static final int Base_ThemeOverlay_AppCompat_Light = 0x8d5;
        /**
         * Base_Theme_AppCompat (0x8d6, or 2262) begins a run of fourteen values, up to 0x8e3.
         * CompactMenu (0x8d7) comes before the Dialog names because 'C' < 'D'.
         */
        public static final int Base_Theme_AppCompat = 0x8d6;
        public static final int Base_Theme_AppCompat_CompactMenu = 0x8d7;
        /**
         * Dialog (0x8d8) is followed by DialogWhenLarge (0x8d9), and only then by Dialog_Alert
         * (0x8da), because 'W' (87) is below '_' (95). FixedSize and MinWidth follow at 0x8db and
         * 0x8dc.
         */
        public static final int Base_Theme_AppCompat_Dialog = 0x8d8;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x8d9;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x8da;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x8db;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x8dc;
        /**
         * The Light branch repeats the Dialog pattern seven values higher: Light_Dialog is 0x8df
         * against 0x8d8, and Light_Dialog_MinWidth is 0x8e3 against 0x8dc. Light_DarkActionBar
         * (0x8de) has no non-Light counterpart and sits before Light_Dialog because 'a' < 'i'.
         */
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
        /**
         * Base_V11_Theme_AppCompat_Dialog (0x8e4) and its Light form (0x8e5) come after every
         * Base_Theme name because 'V' > 'T'. The V12 names follow them because '1' < '2'.
         */
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x8e5;
        /**
         * Base_V12_Widget_AppCompat_AutoCompleteTextView (0x8e6) comes before the EditText field
         * (0x8e7, or 2279) because 'A' < 'E'.
         */
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x8e6;
        public static final int Base_V12_Widget_AppCompat_EditText = 0x8e7;
    }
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
        /**
         * expanded_action_views_exclusive (542) follows the embed pair because, after 'e', 'm' <
         * 'x'. abc_allow_stacked_button_bar (543) comes after all the action_bar names because,
         * after 'a', 'c' < 'l'.
         */
        public static final int abc_action_bar_expanded_action_views_exclusive = 542;
        public static final int abc_allow_stacked_button_bar = 543;
        /**
         * The four abc_config_ entries take 544 to 547: actionMenuItemAllCaps,
         * allowActionMenuItemTextWithIcon, closeDialogWhenTouchOutside,
         * showMenuShortcutsWhenKeyboardPresent. These are int identifiers; the true or false
         * setting is not held in this class.
         */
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
        /**
         * The abc_ colors take 548 to 571, 24 values. Each dark and light pair puts _dark first
         * because 'd' < 'l', as with abc_background_cache_hint_selector_material_dark (548) and
         * _light (549).
         */
        public static final int abc_background_cache_hint_selector_material_dark = 548;
        public static final int abc_background_cache_hint_selector_material_light = 549;
        /**
         * abc_btn_colored_borderless_text_material (550) comes before
         * abc_btn_colored_text_material (551) because, after "colored_", 'b' < 't'.
         */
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
        /**
         * abc_search_url_text (560) is followed by its _normal, _pressed and _selected forms (561
         * to 563). The bare name comes first because it is a prefix of the others.
         */
        public static final int abc_search_url_text = 560;
        public static final int abc_search_url_text_normal = 561;
        public static final int abc_search_url_text_pressed = 562;
        public static final int abc_search_url_text_selected = 563;
        public static final int abc_secondary_text_material_dark = 564;
        public static final int abc_secondary_text_material_light = 565;
        /**
         * The six abc_tint_ entries take 566 to 571 in the order btn_checkable, default, edittext,
         * seek_thumb, spinner, switch_track.
         */
        public static final int abc_tint_btn_checkable = 566;
        public static final int abc_tint_default = 567;
        public static final int abc_tint_edittext = 568;
        public static final int abc_tint_seek_thumb = 569;
        public static final int abc_tint_spinner = 570;
        public static final int abc_tint_switch_track = 571;
        /**
         * accent_material_dark (572) follows every abc_ color because 'b' < 'c' at the second
         * letter. The light form follows at 573.
         */
        public static final int accent_material_dark = 572;
        public static final int accent_material_light = 573;
        public static final int background_floating_material_dark = 574;
        public static final int background_floating_material_light = 575;
        public static final int background_material_dark = 576;
        public static final int background_material_light = 577;
        /**
         * base_black_translucent (578), base_blue (579) and base_white_translucent (580): "bla"
         * sorts before "blu", and both before 'w'.
         */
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
        /**
         * The bwt_ colors take 589 to 626, 38 values. All of them come before the bwtpay_ colors
         * (627 to 640) because '_' (95) sorts before 'p' (112). Here an underscore wins because
         * the competing character is lowercase.
         */
        public static final int bwt_background_color = 589;
        public static final int bwt_bg_end_color = 590;
        public static final int bwt_bg_start_color = 591;
        public static final int bwt_btn_color_common = 592;
        public static final int bwt_btn_color_disable = 593;
        public static final int bwt_btn_color_press = 594;
        /**
         * The bg pair (595, 596) comes before bwt_dialog_button_text (597) because 'b' < 't'. The
         * text entry is then followed by _normal (598) and _pressed (599).
         */
        public static final int bwt_dialog_button_bg_normal = 595;
        public static final int bwt_dialog_button_bg_pressed = 596;
        public static final int bwt_dialog_button_text = 597;
        public static final int bwt_dialog_button_text_normal = 598;
        public static final int bwt_dialog_button_text_pressed = 599;
        /**
         * bwt_dialog_content_text (600), loading_text (601), title (602) and title_text (603)
         * follow the button entries in letter order.
         */
        public static final int bwt_dialog_content_text = 600;
        public static final int bwt_dialog_loading_text = 601;
        public static final int bwt_dialog_title = 602;
        public static final int bwt_dialog_title_text = 603;
        public static final int bwt_divider_color = 604;
        public static final int bwt_edittext_hint = 605;
        public static final int bwt_gray = 606;
        public static final int bwt_pop_window_bg = 607;
        /**
         * The bwt_primary_ values take 608 to 613: content, error_color, text_color,
         * text_color_pressed, ui_color, ui_color_pressed. Each _pressed entry directly follows its
         * base.
         */
        public static final int bwt_primary_content = 608;
        public static final int bwt_primary_error_color = 609;
        public static final int bwt_primary_text_color = 610;
        public static final int bwt_primary_text_color_pressed = 611;
        public static final int bwt_primary_ui_color = 612;
        public static final int bwt_primary_ui_color_pressed = 613;
        /**
         * bwt_second_ (614 to 617) sorts after bwt_primary_ and before bwt_sel_ (618 to 620)
         * because "sec" < "sel" ('c' < 'l').
         */
        public static final int bwt_second_error_color = 614;
        public static final int bwt_second_text_color = 615;
        public static final int bwt_second_ui_color = 616;
        public static final int bwt_second_ui_color_pressed = 617;
        public static final int bwt_sel_primary_text = 618;
        public static final int bwt_sel_primary_ui_text = 619;
        public static final int bwt_sel_second_ui_text = 620;
        /**
         * The bwt_title_ entries take 621 to 625. right_text (623) is followed by its _normal and
         * _pressed forms.
         */
        public static final int bwt_title_bg_color = 621;
        public static final int bwt_title_center_text = 622;
        public static final int bwt_title_right_text = 623;
        public static final int bwt_title_right_text_normal = 624;
        public static final int bwt_title_right_text_pressed = 625;
        public static final int bwt_uikit_float_view_text_color = 626;
        /**
         * The bwtpay_ colors start at 627 with btn_click_black, btn_get_code and btn_press (627 to
         * 629). They sort by the first word after "btn_".
         */
        public static final int bwtpay_btn_click_black = 627;
        public static final int bwtpay_btn_get_code = 628;
        public static final int bwtpay_btn_press = 629;
        public static final int bwtpay_common_hint = 630;
        public static final int bwtpay_dialog_content = 631;
        public static final int bwtpay_payorder_drag_backgroud = 632;
        public static final int bwtpay_pop_window_boutton_bg = 633;
        public static final int bwtpay_result_blur_bg = 634;
        public static final int bwtpay_result_title = 635;
        /**
         * bwtpay_theme_main_hint, line, text and unchoosed take 636 to 639 in letter order.
         * bwtpay_whiteempty (640) ends that prefix.
         */
        public static final int bwtpay_theme_main_hint = 636;
        public static final int bwtpay_theme_main_line = 637;
        public static final int bwtpay_theme_main_text = 638;
        public static final int bwtpay_theme_main_unchoosed = 639;
        public static final int bwtpay_whiteempty = 640;
        /**
         * catalyst_redbox_background (641) comes before cmb_black (642) and cmb_white (643)
         * because 'a' < 'm' at the second letter.
         */
        public static final int catalyst_redbox_background = 641;
        public static final int cmb_black = 642;
        public static final int cmb_white = 643;
        /**
         * dim_foreground_disabled_material_dark (644) comes before dim_foreground_material_dark
         * (646) because, after "foreground_", 'd' < 'm'.
         */
        public static final int dim_foreground_disabled_material_dark = 644;
        public static final int dim_foreground_disabled_material_light = 645;
        public static final int dim_foreground_material_dark = 646;
        public static final int dim_foreground_material_light = 647;
        /**
         * error_color_material (648) is a separate entry from its _dark (649) and _light (650)
         * forms, and it sorts first because it is their prefix.
         */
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
        /**
         * material_blue_grey_ 800, 900 and 950 (659 to 661), and material_deep_teal_ 200 and 500
         * (662, 663), all have three-digit suffixes, so text order and numeric order agree here.
         */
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
        /**
         * material_grey_800 (668) comes before material_grey_850 (669) because the second digits
         * compare '0' < '5'.
         */
        public static final int material_grey_800 = 668;
        public static final int material_grey_850 = 669;
        public static final int material_grey_900 = 670;
        /**
         * notification_action_color_filter (671), notification_icon_bg_color (672) and
         * notification_material_background_media_default_color (673) follow 'a' < 'i' < 'm'.
         */
        public static final int notification_action_color_filter = 671;
        public static final int notification_icon_bg_color = 672;
        public static final int notification_material_background_media_default_color = 673;
        /**
         * permission_text_black, blue and grey take 674 to 676: "bla" < "blu" < 'g'.
         */
        public static final int permission_text_black = 674;
        public static final int permission_text_blue = 675;
        public static final int permission_text_grey = 676;
        /**
         * The primary_ entries take 677 to 684 in the order dark_material, material, text_default,
         * text_disabled. Each has _dark before _light.
         */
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
        /**
         * snpay_callback_transparent (691) sits between secondary_text_disabled_material_light
         * (690) and switch_thumb_disabled_material_dark (692), because after 's' the letters
         * compare 'e' < 'n' < 'w'.
         */
        public static final int snpay_callback_transparent = 691;
        /**
         * The switch_thumb_ values take 692 to 697 as disabled, material and normal pairs.
         * material_dark (694) falls between the disabled and normal pairs because 'd' < 'm' < 'n'.
         */
        public static final int switch_thumb_disabled_material_dark = 692;
        public static final int switch_thumb_disabled_material_light = 693;
        public static final int switch_thumb_material_dark = 694;
        public static final int switch_thumb_material_light = 695;
        public static final int switch_thumb_normal_material_dark = 696;
        public static final int switch_thumb_normal_material_light = 697;
        /**
         * text_color_four (698), one (699), three (700) and two (701) sort as letters, so the
         * values follow f, o, th, tw and not counting order.
         */
        public static final int text_color_four = 698;
        public static final int text_color_one = 699;
        public static final int text_color_three = 700;
        public static final int text_color_two = 701;
        /**
         * theme_warn (702) follows the text_color entries because, after 't', 'e' < 'h'.
         * tooltip_background_dark (703) and its light form (704) come next.
         */
        public static final int theme_warn = 702;
        public static final int tooltip_background_dark = 703;
        public static final int tooltip_background_light = 704;
        /**
         * The uibiz_ colors take the last 29 color values, 705 to 733. group_divider (705) and
         * group_mine_top_divider (706) sort 'd' < 'm'.
         */
        public static final int uibiz_group_divider = 705;
        public static final int uibiz_group_mine_top_divider = 706;
        public static final int uibiz_menu_item_text_primary_color = 707;
        /**
         * uibiz_news_tag_select_color (708), tag_title_layout_bg (709) and tag_unselect_color
         * (710) run 's' < 't' < 'u'. uibiz_news_title_bg (711) follows them because "ta" < "ti".
         */
        public static final int uibiz_news_tag_select_color = 708;
        public static final int uibiz_news_tag_title_layout_bg = 709;
        public static final int uibiz_news_tag_unselect_color = 710;
        public static final int uibiz_news_title_bg = 711;
        public static final int uibiz_notice_background_color = 712;
        /**
         * The uibiz_station_ entries take 713 to 716: left_button_text, right_button_text,
         * text_primary, text_time, in letter order.
         */
        public static final int uibiz_station_left_button_text = 713;
        public static final int uibiz_station_right_button_text = 714;
        public static final int uibiz_station_text_primary = 715;
        public static final int uibiz_station_text_time = 716;
        /**
         * uibiz_text_color (717) is the prefix of the nine text_color_ entries from 718 to 726:
         * commbg, desc, divider, error, notice, primary, remind, time, tips.
         * uibiz_text_content_color (727) follows them because "col" < "con".
         */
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
        /**
         * uibiz_toolbar_with_menu_bg (728) comes before top_banner_bg_color (729), top_phone (730)
         * and top_slogan (731) because "tool" < "top" ('o' < 'p').
         */
        public static final int uibiz_toolbar_with_menu_bg = 728;
        public static final int uibiz_top_banner_bg_color = 729;
        public static final int uibiz_top_phone = 730;
        public static final int uibiz_top_slogan = 731;
        /**
         * uibiz_weather_text_color_black (732) and white (733) close the color class. The next
         * dimen value, 734, is one higher.
         */
        public static final int uibiz_weather_text_color_black = 732;
        public static final int uibiz_weather_text_color_white = 733;
    }
    /**
     * This group starts at 734, one past the last color value. It holds 175 entries, since 908 −
     * 734 + 1 = 175.
     */
    public static final class dimen {
        /**
         * The abc_ dimens take 734 to 816, 83 values. abc_action_bar_content_inset_material (734)
         * comes before _with_nav (735) because 'm' < 'w'.
         */
        public static final int abc_action_bar_content_inset_material = 734;
        public static final int abc_action_bar_content_inset_with_nav = 735;
        /**
         * The four abc_action_bar_default_ entries take 736 to 739 in the order height_material,
         * padding_end_material, padding_material, padding_start_material. After "padding_", 'e' <
         * 'm' < 's'.
         */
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
        /**
         * abc_action_bar_stacked_max_height (746) comes before stacked_tab_max_width (747) because
         * 'm' < 't'.
         */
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
        /**
         * abc_dialog_fixed_height_major (765) and dialog_fixed_height_major (841) are 76 apart.
         * Both also differ from the styleable Theme_windowFixedHeightMajor (0xd56), so matching
         * suffixes never mean matching values.
         */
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
        /**
         * abc_disabled_alpha_material_dark (777) and disabled_alpha_material_dark (845) are
         * separate constants, 68 apart.
         */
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
        /**
         * The abc_text_size_ entries take 799 to 816. body_1 and body_2 (799, 800) and display_1
         * to display_4 (803 to 806) have single-digit suffixes, so letter order matches number
         * order.
         */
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
        /**
         * subtitle_material_toolbar (814) comes before title_material (815) because 's' < 't'.
         * title_material then precedes title_material_toolbar (816) because it is a prefix of it.
         */
        public static final int abc_text_size_subtitle_material_toolbar = 814;
        public static final int abc_text_size_title_material = 815;
        public static final int abc_text_size_title_material_toolbar = 816;
        /**
         * bottom_ellipsis_height (817) and bottom_text_size (818) begin the 'b' names, right after
         * abc_text_size_title_material_toolbar (816).
         */
        public static final int bottom_ellipsis_height = 817;
        public static final int bottom_text_size = 818;
        /**
         * The bwt_menu_ dimens take 819 to 824: big_image_height, big_image_width,
         * group_margin_left, group_margin_right, small_image_height, small_image_width. Height
         * comes before width because 'h' < 'w'.
         */
        public static final int bwt_menu_big_image_height = 819;
        public static final int bwt_menu_big_image_width = 820;
        public static final int bwt_menu_group_margin_left = 821;
        public static final int bwt_menu_group_margin_right = 822;
        public static final int bwt_menu_small_image_height = 823;
        public static final int bwt_menu_small_image_width = 824;
        /**
         * bwt_primary_submit_button_height (825) and width (826), then
         * bwt_uikit_float_view_icon_height (827) and width (828). These follow bwt_menu_ because
         * 'm' < 'p' < 'u'.
         */
        public static final int bwt_primary_submit_button_height = 825;
        public static final int bwt_primary_submit_button_width = 826;
        public static final int bwt_uikit_float_view_icon_height = 827;
        public static final int bwt_uikit_float_view_icon_width = 828;
        /**
         * The compat_ entries (829 to 835) reuse suffixes of abc_ entries but have other values.
         * compat_button_inset_horizontal_material is 829 and abc_button_inset_horizontal_material
         * is 755, 74 apart.
         */
        public static final int compat_button_inset_horizontal_material = 829;
        public static final int compat_button_inset_vertical_material = 830;
        public static final int compat_button_padding_horizontal_material = 831;
        public static final int compat_button_padding_vertical_material = 832;
        public static final int compat_control_corner_material = 833;
        public static final int compat_notification_large_icon_max_height = 834;
        public static final int compat_notification_large_icon_max_width = 835;
        /**
         * def_height (836) comes before default_background_stroke_width (837) because, after
         * "def", '_' (95) is below 'a' (97).
         */
        public static final int def_height = 836;
        public static final int default_background_stroke_width = 837;
        /**
         * default_padding_bottom (838) and default_padding_top (839) come before
         * default_stroke_width (840) because 'p' < 's'.
         */
        public static final int default_padding_bottom = 838;
        public static final int default_padding_top = 839;
        public static final int default_stroke_width = 840;
        /**
         * The dialog_fixed_ dimens take 841 to 844. Height comes before width, and major before
         * minor because 'a' < 'i'.
         */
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
        /**
         * The fastscroll_ dimens take 851 to 853: default_thickness, margin, minimum_range. margin
         * comes before minimum because 'a' < 'i'.
         */
        public static final int fastscroll_default_thickness = 851;
        public static final int fastscroll_margin = 852;
        public static final int fastscroll_minimum_range = 853;
        /**
         * floating_label_text_size (854) is a dimen constant. It is separate from the styleable
         * MaterialEditText_met_floatingLabelTextSize (3113).
         */
        public static final int floating_label_text_size = 854;
        /**
         * highlight_alpha_material_ colored, dark and light take 855 to 857, ordered 'c' < 'd' <
         * 'l'.
         */
        public static final int highlight_alpha_material_colored = 855;
        public static final int highlight_alpha_material_dark = 856;
        public static final int highlight_alpha_material_light = 857;
        /**
         * The hint_alpha_ pair (858, 859) comes before the hint_pressed_alpha_ pair (860, 861)
         * because 'a' < 'p'.
         */
        public static final int hint_alpha_material_dark = 858;
        public static final int hint_alpha_material_light = 859;
        public static final int hint_pressed_alpha_material_dark = 860;
        public static final int hint_pressed_alpha_material_light = 861;
        /**
         * inner_components_spacing (862) comes before inner_padding_left (863) and right (864)
         * because 'c' < 'p'.
         */
        public static final int inner_components_spacing = 862;
        public static final int inner_padding_left = 863;
        public static final int inner_padding_right = 864;
        /**
         * max_drag_scroll_per_frame (865), swipe_escape_max_velocity (866) and
         * swipe_escape_velocity (867) sort 'm' < 's', and then 'm' < 'v'.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame = 865;
        public static final int item_touch_helper_swipe_escape_max_velocity = 866;
        public static final int item_touch_helper_swipe_escape_velocity = 867;
        /**
         * The notification_ dimens take 868 to 882, 15 values. notification_top_pad (881) precedes
         * notification_top_pad_large_text (882) because it is a prefix of it.
         */
        public static final int notification_action_icon_size = 868;
        public static final int notification_action_text_size = 869;
        public static final int notification_big_circle_margin = 870;
        public static final int notification_content_margin_start = 871;
        /**
         * notification_large_icon_height (872) and width (873) are separate from
         * compat_notification_large_icon_max_height (834) and max_width (835).
         */
        public static final int notification_large_icon_height = 872;
        public static final int notification_large_icon_width = 873;
        public static final int notification_main_column_padding_top = 874;
        public static final int notification_media_narrow_margin = 875;
        /**
         * right_icon_size (876) comes before right_side_padding_top (877) because 'i' < 's'.
         * small_icon_background_padding (878) comes before small_icon_size_as_large (879) because
         * 'b' < 's'.
         */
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
        /**
         * The tooltip_ dimens take 900 to 907: corner_radius, horizontal_padding, margin,
         * precise_anchor_extra_offset, precise_anchor_threshold, vertical_padding,
         * y_offset_non_touch, y_offset_touch. 'n' < 't' orders the last pair.
         */
        public static final int tooltip_corner_radius = 900;
        public static final int tooltip_horizontal_padding = 901;
        public static final int tooltip_margin = 902;
        public static final int tooltip_precise_anchor_extra_offset = 903;
        public static final int tooltip_precise_anchor_threshold = 904;
        public static final int tooltip_vertical_padding = 905;
        public static final int tooltip_y_offset_non_touch = 906;
        public static final int tooltip_y_offset_touch = 907;
        /**
         * uibiz_notice_title_text_size (908) is the highest dimen and the only uibiz_ dimen.
         * uibiz_notice_background_color (712) is a color and uibiz_notice_in (43) is an anim, with
         * unrelated values.
         */
        public static final int uibiz_notice_title_text_size = 908;
    }
  /**
   * These values run from 1 to 45, and the numbering continues in array, so no two constants in
   * this class share a number. Give any new entry an unused value to keep it that way.
   */
    public static final class anim {
	/**
	 * abc_fade_in (1) comes before abc_fade_out (2) because 'i' < 'o'. No anim field is zero,
	 * since the lowest value is 1.
	 */
	public static final int abc_fade_in=1;
	public static final int abc_fade_out=2;
	/**
	 * abc_grow_fade_in_from_bottom (3), abc_popup_enter (4) and abc_popup_exit (5) follow 'g' <
	 * 'p', and then 'n' < 'x'.
	 */
	public static final int abc_grow_fade_in_from_bottom=3;
	public static final int abc_popup_enter=4;
	public static final int abc_popup_exit=5;
	public static final int abc_shrink_fade_out_from_bottom=6;
	/**
	 * slide_in_bottom (7), slide_in_top (8), slide_out_bottom (9) and slide_out_top (10) put the
	 * in forms before the out forms, and bottom before top within each.
	 */
	public static final int abc_slide_in_bottom=7;
	public static final int abc_slide_in_top=8;
	public static final int abc_slide_out_bottom=9;
	public static final int abc_slide_out_top=10;
	/**
	 * abc_tooltip_enter (11) comes before abc_tooltip_exit (12) because 'n' < 'x'. They are the
	 * last abc_ anims.
	 */
	public static final int abc_tooltip_enter=11;
	public static final int abc_tooltip_exit=12;
	/**
	 * alpha_in (13) and alpha_out (14) are separate from bwt_alpha_in (29) and bwt_alpha_out (30).
	 * alpha_ follows abc_ because 'b' < 'l'.
	 */
	public static final int alpha_in=13;
	public static final int alpha_out=14;
	/**
	 * bottom_alpha_enter (15) and exit (16) come before the btn_ anims because 'o' < 't' at the
	 * second letter.
	 */
	public static final int bottom_alpha_enter=15;
	public static final int bottom_alpha_exit=16;
	/**
	 * The six btn_checkbox_to_ anims take 17 to 22. The three to_checked_ names come first because
	 * 'c' < 'u', followed by the three to_unchecked_ names.
	 */
	public static final int btn_checkbox_to_checked_box_inner_merged_animation=17;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation=18;
	public static final int btn_checkbox_to_checked_icon_null_animation=19;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=20;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation=21;
	public static final int btn_checkbox_to_unchecked_icon_null_animation=22;
	/**
	 * btn_radio_to_off_ (23 to 25) comes before btn_radio_to_on_ (26 to 28) because 'f' < 'n'.
	 * Within each, the order is dot_group, ring_outer, then ring_outer_path, which follows its
	 * prefix.
	 */
	public static final int btn_radio_to_off_mtrl_dot_group_animation=23;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation=24;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=25;
	public static final int btn_radio_to_on_mtrl_dot_group_animation=26;
	public static final int btn_radio_to_on_mtrl_ring_outer_animation=27;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=28;
	/**
	 * The bwt_ anims take 29 to 32 and come before the bwtpay_ anims (33 to 36), for the same '_'
	 * < 'p' reason as the colors.
	 */
	public static final int bwt_alpha_in=29;
	public static final int bwt_alpha_out=30;
	public static final int bwt_bottom_menu_enter=31;
	public static final int bwt_bottom_menu_exit=32;
	/**
	 * bwtpay_alpha_scale_in (33) and out (34) come before bwtpay_push_bottom_in (35) and out (36)
	 * because 'a' < 'p'.
	 */
	public static final int bwtpay_alpha_scale_in=33;
	public static final int bwtpay_alpha_scale_out=34;
	public static final int bwtpay_push_bottom_in=35;
	public static final int bwtpay_push_bottom_out=36;
	/**
	 * The catalyst_ anims take 37 to 42: fade_in, fade_out, push_up_in, push_up_out, slide_down,
	 * slide_up.
	 */
	public static final int catalyst_fade_in=37;
	public static final int catalyst_fade_out=38;
	public static final int catalyst_push_up_in=39;
	public static final int catalyst_push_up_out=40;
	public static final int catalyst_slide_down=41;
	public static final int catalyst_slide_up=42;
	/**
	 * uibiz_notice_in (43), notice_out (44) and refresh_rotate (45) follow 'n' < 'r'. At 45,
	 * uibiz_refresh_rotate is the highest anim value.
	 */
	public static final int uibiz_notice_in=43;
	public static final int uibiz_notice_out=44;
	public static final int uibiz_refresh_rotate=45;
    }
	/**
	 * Numbering picks up after the last anim value (45), so an array ID never equals an anim ID.
	 */
    public static final class array {
	/**
	 * bwt_update_btns (46) comes before bwt_update_btns_focus (47) because it is a prefix of it.
	 */
	public static final int bwt_update_btns=46;
	public static final int bwt_update_btns_focus=47;
	/**
	 * permission_array_keys (48), permission_array_names (49), permission_button (50) and
	 * permission_setting_button (51) follow 'a' < 'b' < 's' after "permission_".
	 */
	public static final int permission_array_keys=48;
	public static final int permission_array_names=49;
	public static final int permission_button=50;
	public static final int permission_setting_button=51;
	/**
	 * photo_select_dialog_button (52) follows every permission_ name because 'e' < 'h' at the
	 * second letter. router_dialog_realname (53) is the highest array value.
	 */
	public static final int photo_select_dialog_button=52;
	public static final int router_dialog_realname=53;
    }
}
