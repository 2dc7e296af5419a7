package com.torderix.metro.ridecodebysdk;

/**
 * Holder of int constants grouped by resource kind, one nested class per kind. Every field is
 * static final and set to a literal, so each is a compile-time constant. That lets it appear in
 * switch case labels and annotation arguments, where a plain static field could not go. The
 * compiler copies such values into each class that reads them, so after a value here changes,
 * every user must be recompiled or it keeps the old number.
 */
public final class R2 {


    /**
     * Values run without a gap from 1981 to 1993, one per name, in the same order as the names.
     * The number is the entry's position in that sequence. It is not the duration, count, alpha or
     * port that a name may suggest.
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur and abc_config_activityShortDur get 1981 and 1982 only
         * because they sort next to each other. The numbers do not relate their meanings in any
         * way.
         */
        public static final int abc_config_activityDefaultDur = 1981;
        public static final int abc_config_activityShortDur = 1982;
        public static final int abc_max_action_buttons = 1983;
        public static final int app_bar_elevation_anim_duration = 1984;
        public static final int bottom_sheet_slide_duration = 1985;
        public static final int cancel_button_image_alpha = 1986;
        public static final int config_tooltipAnimTime = 1987;
        public static final int design_snackbar_text_max_lines = 1988;
        public static final int hide_password_duration = 1989;
        /**
         * 1990 is this name's place in the sequence, not a port number. Reading it as a network
         * port would be wrong.
         */
        public static final int react_native_dev_server_port = 1990;
        public static final int react_native_inspector_proxy_port = 1991;
        public static final int show_password_duration = 1992;
        /**
         * Last integer entry, 1993. The layout group starts at 1994, so the two ranges touch
         * without overlapping.
         */
        public static final int status_bar_notification_info_maxnum = 1993;
    }

    /**
     * Values run without a gap from 1372 to 1599, which is 228 entries. Names are ordered by raw
     * character code, where upper case sorts before '_' and '_' sorts before lower case. Adding,
     * removing or renaming an entry therefore moves the number of every entry after it. Code that
     * stored one of these numbers outside this class would then point at a different name.
     */
    public static final class id {
        /**
         * These names start with an upper-case letter, so they sort ahead of every lower-case name
         * and take the lowest values, 1372 to 1375.
         */
        public static final int BaseQuickAdapter_databinding_support = 1372;
        public static final int BaseQuickAdapter_dragging_support = 1373;
        public static final int BaseQuickAdapter_swiping_support = 1374;
        public static final int BaseQuickAdapter_viewholder_support = 1375;
        public static final int accessibility_action_clickable_span = 1376;
        public static final int accessibility_actions = 1377;
        /**
         * The numeric suffixes sort as text, not as numbers. After _1 (1379) come _10 through _19
         * (1380 to 1389), then _2 (1390), then _20 through _29, then _3 (1401). The value of
         * action _n cannot be worked out from n by arithmetic.
         */
        public static final int accessibility_custom_action_0 = 1378;
        public static final int accessibility_custom_action_1 = 1379;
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
        public static final int accessibility_custom_action_3 = 1401;
        public static final int accessibility_custom_action_30 = 1402;
        public static final int accessibility_custom_action_31 = 1403;
        public static final int accessibility_custom_action_4 = 1404;
        public static final int accessibility_custom_action_5 = 1405;
        public static final int accessibility_custom_action_6 = 1406;
        public static final int accessibility_custom_action_7 = 1407;
        public static final int accessibility_custom_action_8 = 1408;
        public static final int accessibility_custom_action_9 = 1409;
        public static final int accessibility_hint = 1410;
        public static final int accessibility_label = 1411;
        public static final int accessibility_role = 1412;
        public static final int accessibility_state = 1413;
        public static final int accessibility_states = 1414;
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
         * bottomLine (1445) comes before bottom_line (1446) because 'L' has a lower character code
         * than '_'. The two are separate entries with separate values, even though they differ
         * only in case and one underscore.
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
        /**
         * The upper-case L after the underscore puts this whole getui_notification_L group (1541
         * to 1548) ahead of getui_notification__style2_title (1549). That entry in turn comes
         * before getui_notification_bg (1550), because '_' sorts below 'b'.
         */
        public static final int getui_notification_L = 1541;
        public static final int getui_notification_L_context = 1542;
        public static final int getui_notification_L_icon = 1543;
        public static final int getui_notification_L_line1 = 1544;
        public static final int getui_notification_L_line2 = 1545;
        public static final int getui_notification_L_line3 = 1546;
        public static final int getui_notification_L_right_icon = 1547;
        public static final int getui_notification_L_time = 1548;
        /**
         * The doubled underscore is part of the name as it stands. It is what places this entry at
         * 1549, between the upper-case L entries and the lower-case ones.
         */
        public static final int getui_notification__style2_title = 1549;
        public static final int getui_notification_bg = 1550;
        public static final int getui_notification_date = 1551;
        public static final int getui_notification_download_L = 1552;
        public static final int getui_notification_download_content = 1553;
        public static final int getui_notification_download_content_L = 1554;
        public static final int getui_notification_download_info_L = 1555;
        public static final int getui_notification_download_progressBar_L = 1556;
        public static final int getui_notification_download_progressbar = 1557;
        public static final int getui_notification_download_title_L = 1558;
        /**
         * getui_notification_headsup (1559) and getui_notification_icon (1560) follow the download
         * entries because 'h' and 'i' sort after 'd'. The values keep following the name order
         * with no gaps.
         */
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
         * Last id entry, 1599. The integer group starts at 1981 and layout at 1994, so no value in
         * this group repeats in the other two.
         */
        public static final int item_background = 1599;

    }

    /**
     * Values run without a gap from 1994 to 2164, which is 171 entries, in the same raw
     * character-code name order. This group begins right after integer's last value, 1993.
     * Inserting a layout name shifts every later layout value by one.
     */
    public static final class layout {
        /**
         * First layout entry, 1994, one past integer's last value 1993. Moving this start would
         * overlap the integer range unless that range moved as well.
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
        /**
         * The digit in _2line sorts before letters, so this entry comes right after
         * abc_search_dropdown and before abc_search_view (2020).
         */
        public static final int abc_search_dropdown_item_icons_2line = 2019;
        public static final int abc_search_view = 2020;
        public static final int abc_select_dialog_material = 2021;
        public static final int abc_simple_dropdown_hint = 2022;
        public static final int abc_tooltip = 2023;
        public static final int activity_browser = 2024;
        public static final int activity_capture = 2025;
        public static final int activity_line_station = 2026;
        public static final int activity_reason = 2027;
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
        public static final int ride_activity_scan_code = 2105;
        public static final int ride_activity_scan_code_ride_inactivated = 2106;
        public static final int ride_dialog_city_list_item = 2107;
        public static final int ride_dialog_city_list_layout = 2108;
        /**
         * ride_fragment_scan_code_ride_chongqing (2109) comes before the _inactivated entry (2110)
         * only because 'c' sorts before 'i'.
         */
        public static final int ride_fragment_scan_code_ride_chongqing = 2109;
        public static final int ride_fragment_scan_code_ride_inactivated = 2110;
        public static final int ride_guide_dialog_layout = 2111;
        public static final int ride_pop_qrcode = 2112;
        public static final int rpsdk_activity_rpsdksign_ali_pay_result = 2113;
        public static final int sdk_activity_webview = 2114;
        public static final int select_dialog_item_material = 2115;
        public static final int select_dialog_multichoice_material = 2116;
        public static final int select_dialog_singlechoice_material = 2117;
        public static final int support_simple_spinner_dropdown_item = 2118;
        public static final int text_bubble = 2119;
        public static final int tooltip = 2120;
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
        public static final int uibiz_toolbar = 2149;
        /**
         * uibiz_toolbar (2149) is a prefix of the next two names, and a shorter prefix sorts
         * first. That is why the _foshan and _with_menu variants follow it at 2150 and 2151.
         */
        public static final int uibiz_toolbar_foshan = 2150;
        public static final int uibiz_toolbar_with_menu = 2151;
        public static final int uibiz_tools_menu_item = 2152;
        public static final int uibiz_tools_pop_layout = 2153;
        public static final int uibiz_tools_pop_menu_item = 2154;
        public static final int uibiz_top_view = 2155;
        public static final int uibiz_treble_view = 2156;
        public static final int uibiz_weather_view = 2157;
        public static final int user_dialog_default_finger_print = 2158;
        public static final int yxsdk_jsbridge_activity_web = 2159;
        public static final int yxsdk_jsbridge_dialog_prompt = 2160;
        public static final int yxsdk_jsbridge_fragment_web = 2161;
        public static final int yxsdk_jsbridge_nav_layout = 2162;
        public static final int yxsdk_jsbridge_navigator_layout = 2163;
        /**
         * Last layout entry, 2164, and the highest value in this class. Any entry added after it
         * in sort order would take 2165.
         */
        public static final int yxsdk_jsbridge_view_loading = 2164;
    }
}
