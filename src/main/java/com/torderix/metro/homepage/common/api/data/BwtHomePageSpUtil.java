package com.torderix.metro.homepage.common.api.data;

import android.content.Context;

import com.torderix.metro.city.entity.SupportCityInfo;
import com.torderix.metro.city.utils.DataUtil;
import com.torderix.metro.tools.SPUtil;

import java.util.List;

/**
 * The home page's stored values: the day-and-user key of the last trip check and the Wi-Fi
 * button's place.
 */
public class BwtHomePageSpUtil {
    private static final String SP_FILE = "bwt_home_page";
    private static final String KEY_APP_OPEN_DATE = "app_open_date";
    private static final String KEY_WIFI_LEFT = "hp_wifi_left";
    private static final String KEY_WIFI_Y = "hp_wifi_y";

    public static void setAppOpenDate(Context context, String date) {
        SPUtil.put(context, SP_FILE, KEY_APP_OPEN_DATE, date);
    }

    public static String getAppOpenDate(Context context) {
        return SPUtil.getString(context, SP_FILE, KEY_APP_OPEN_DATE);
    }

    /** The supported cities as last loaded (the city list's cache). */
    public static List<SupportCityInfo> getCachedCityList(Context context) {
        return DataUtil.getCachedCityList(context);
    }

    /** The Wi-Fi button sits at the left edge (true) or the right one (the default). */
    public static boolean getHpWifiLocation(Context context) {
        return SPUtil.getBoolean(context, SP_FILE, KEY_WIFI_LEFT, false);
    }

    /** The Wi-Fi button's top in pixels. */
    public static int getHpWifiY(Context context) {
        return SPUtil.getInt(context, SP_FILE, KEY_WIFI_Y);
    }
}
