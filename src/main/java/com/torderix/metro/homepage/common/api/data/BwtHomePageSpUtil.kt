package com.torderix.metro.homepage.common.api.data

import android.content.Context
import com.torderix.metro.city.entity.SupportCityInfo
import com.torderix.metro.city.utils.DataUtil
import com.torderix.metro.tools.SPUtil

/**
 * What the home page keeps: whether the caring-mode tip was shown, the day the app was last
 * opened, and where the wifi button was left.
 */
object BwtHomePageSpUtil {
    private const val SP_FILE = "bwt_hp_sp"
    private const val KEY_CARING_TIP = "caring_tip_showed"
    private const val KEY_APP_OPEN_DATE = "app_open_date"
    private const val KEY_WIFI_X = "hp_wifi_x"
    private const val KEY_WIFI_Y = "hp_wifi_y"

    @JvmStatic
    fun getCaringTipShowed(context: Context?): Boolean = SPUtil.getBoolean(context, SP_FILE, KEY_CARING_TIP, false)

    @JvmStatic
    fun setCaringTipShowed(context: Context?) {
        SPUtil.put(context, SP_FILE, KEY_CARING_TIP, true)
    }

    @JvmStatic
    fun getAppOpenDate(context: Context?): String = SPUtil.getString(context, SP_FILE, KEY_APP_OPEN_DATE)

    @JvmStatic
    fun setAppOpenDate(context: Context?, date: String) {
        SPUtil.put(context, SP_FILE, KEY_APP_OPEN_DATE, date)
    }

    @JvmStatic
    fun getCachedCityList(context: Context?): List<SupportCityInfo>? = DataUtil.getCachedCityList(context)

    @JvmStatic
    fun getHpWifiLocation(context: Context?): Int = SPUtil.getInt(context, SP_FILE, KEY_WIFI_X)

    @JvmStatic
    fun getHpWifiY(context: Context?): Int = SPUtil.getInt(context, SP_FILE, KEY_WIFI_Y)
}
