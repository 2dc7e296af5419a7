/*
 * Keeps the main tab screen's saved state in one SharedPreferences file through SPUtil. Tab lists
 * are stored as Gson JSON under one key per city id, the ride-code hours as raw JSON text, and the
 * guide-shown flag as a boolean. The NC guide methods only forward to MineSpUtil, so those flags
 * live in that class's storage rather than this file. Readers return null for anything missing or
 * empty, so callers fall back to their own defaults.
 */
package com.torderix.metro.tabindicator.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torderix.metro.homepage.common.api.entity.TimeToQrCodeInfo
import com.torderix.metro.mine.common.data.MineSpUtil
import com.torderix.metro.tabindicator.TabBean
import com.torderix.metro.tools.SPUtil

/**
 * What the main tab screen keeps: the server's tab bar per city, the hours in which the app opens
 * on the ride code, and which guides were shown (the Nanchang guides' flags are MineSpUtil's).
 */
object DataUtil {
    private const val SP_FILE = "bwt_tab_data"
    private const val KEY_TABS = "tabs_"
    private const val KEY_TIME_TO_QRCODE = "time_to_qrcode"
    private const val KEY_TY_MINE_GUIDE = "ty_mine_guide_showed"
    private val gson = Gson()

    /** The tabs saved for a city, or null when none were saved. */
    @JvmStatic
    fun getTabBeans(context: Context?, cityId: Int): List<TabBean>? {
        // The key joins the prefix and the city id, e.g. city 3 reads "tabs_3".
        val json = SPUtil.getString(context, SP_FILE, KEY_TABS + cityId)
        if (json.isNullOrEmpty()) return null
        val tabs: ArrayList<TabBean>? = gson.fromJson(json, object : TypeToken<ArrayList<TabBean>>() {}.type)
        // An empty saved list ("[]") is treated like no list at all, so the caller falls back to
        // its default tabs.
        return if (tabs.isNullOrEmpty()) null else tabs
    }

    @JvmStatic
    fun saveTabBeans(context: Context?, tabs: List<TabBean>, cityId: Int) {
        SPUtil.put(context, SP_FILE, KEY_TABS + cityId, gson.toJson(tabs))
    }

    /** Keeps the ride-code hours, given as JSON ({"startA":7,"endA":9,"startB":17,"endB":19}). */
    @JvmStatic
    fun saveTimeToQrcode(context: Context?, remark: String?) {
        // A null remark is stored as empty text, which getTimeToQrCode then reads back as null.
        SPUtil.put(context, SP_FILE, KEY_TIME_TO_QRCODE, remark ?: "")
    }

    @JvmStatic
    fun getTimeToQrCode(context: Context): TimeToQrCodeInfo? {
        val json = SPUtil.getString(context, SP_FILE, KEY_TIME_TO_QRCODE)
        if (json.isNullOrEmpty()) return null
        // Malformed JSON makes Gson throw a runtime exception, and that exception is turned into
        // null here.
        return try {
            gson.fromJson(json, TimeToQrCodeInfo::class.java)
        } catch (e: RuntimeException) {
            null
        }
    }

    @JvmStatic
    fun isTYMineGuideShowed(context: Context?): Boolean = SPUtil.getBoolean(context, SP_FILE, KEY_TY_MINE_GUIDE, false)

    @JvmStatic
    fun setTYMineGuideShowed(context: Context?, showed: Boolean) {
        SPUtil.put(context, SP_FILE, KEY_TY_MINE_GUIDE, showed)
    }

    // The Nanchang guides: MineSpUtil keeps their flags.
    @JvmStatic
    fun isShowNCGuide(context: Context?): Boolean = MineSpUtil.isShowNCGuide(context)

    @JvmStatic
    fun getNCGuideStatus(context: Context?, key: String): Boolean = MineSpUtil.getNCGuideStatus(context, key)

    @JvmStatic
    fun getNCNextGuideName(index: Int): String = MineSpUtil.getNCNextGuideName(index)

    @JvmStatic
    fun saveNCGuideStatus(context: Context?, key: String) = MineSpUtil.saveNCGuideStatus(context, key)
}
