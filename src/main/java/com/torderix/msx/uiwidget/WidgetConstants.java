/*
 * Holds route names the widgets navigate to and the prefixes put in front of relative avatar
 * paths. Only msxOssImgUrl is mutable, so it can be replaced at run time, and every later read
 * sees the new prefix.
 */
package com.torderix.msx.uiwidget;

/**
 * Routes and image hosts the widgets open or load.
 */
public class WidgetConstants {
    public static final String URL_LOGIN = "BWTLoginPage";
    public static final String URL_PERSONAL_SETTING = "BWTPersonalSettingPage";
    public static final String URL_SETTING = "BWTSettingPage";
    public static final String URL_ANNOUNCEMENT_MESSAGE_LIST_PAGE = "BWTMessageListPage";
    /** Prefix of a relative avatar path on the gateway's image store. */
    public static final String OSS_IMG_URL = "https://oss.m.torderix.com/";
    /** Prefix of a relative avatar path on the app's own image store. */
    public static String msxOssImgUrl = "https://img.m.torderix.com/";
}
