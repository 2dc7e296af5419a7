/*
 * Reads the cached city list from SharedPreferences and turns it into SupportCityInfo objects with
 * Gson. It gives null, not an empty list, when nothing is stored or the JSON doesn't parse.
 */
package com.torderix.metro.city.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torderix.metro.city.entity.SupportCityInfo
import com.torderix.metro.tools.SPUtil

/**
 * The list of cities the app serves, as the city list last cached it (SP [SP_FILE]/[KEY_CITY_LIST], JSON).
 */
object DataUtil {
    const val SP_FILE = "bwt_city_list"
    const val KEY_CITY_LIST = "support_city_list"

    @JvmStatic
    fun getCachedCityList(context: Context?): List<SupportCityInfo>? {
        val json = SPUtil.getString(context, SP_FILE, KEY_CITY_LIST)
        if (json.isNullOrEmpty()) return null
        return try {
            // The anonymous TypeToken keeps the element type, which a plain List class would lose
            // to erasure.
            Gson().fromJson(json, object : TypeToken<List<SupportCityInfo>>() {}.type)
        } catch (e: RuntimeException) {
            null
        }
    }
}
