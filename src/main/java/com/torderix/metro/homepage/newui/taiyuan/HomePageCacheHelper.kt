/*
 * Stores one tab bar entity as JSON in its own shared preferences file and reads it back, working
 * as a single-slot cache whose key holds no city or version.
 */
package com.torderix.metro.homepage.newui.taiyuan

import android.content.Context
import com.google.gson.Gson
import com.torderix.metro.tabindicator.api.TabbarsEntity
import com.torderix.metro.tools.SPUtil

/**
 * The last tab bar the server sent, kept so the app can ask for changes since its publish time.
 */
object HomePageCacheHelper {
    private const val SP_FILE = "bwt_hp_cache"
    private const val KEY_TABBAR = "tabbar"

    @JvmStatic
    fun getTabbarCache(context: Context?): TabbarsEntity? {
        val json = SPUtil.getString(context, SP_FILE, KEY_TABBAR)
        // Missing or empty text gives null, meaning nothing is cached yet; otherwise Gson rebuilds
        // the entity.
        return if (json.isNullOrEmpty()) null else Gson().fromJson(json, TabbarsEntity::class.java)
    }

    @JvmStatic
    fun saveTabbarCache(context: Context, entity: TabbarsEntity) {
        // Each save overwrites the single stored entry.
        SPUtil.put(context, SP_FILE, KEY_TABBAR, Gson().toJson(entity))
    }
}
