/*
 * Parses the bundled JSON asset as an array of TabConfig and builds, for each city id, its list of
 * TabBean with icon resource ids looked up by name.
 */
package com.torderix.metro.tabindicator.util

import android.content.Context
import com.google.gson.Gson
import com.torderix.metro.R
import com.torderix.metro.tabindicator.TabBean
import com.torderix.metro.tabindicator.TabConfig
import java.io.InputStreamReader

/**
 * Reads the bundled tab bars (asset [TAB_CONFIG_ASSET]): city id to its tabs.
 */
object TabConfigUtil {
    const val TAB_CONFIG_ASSET = "tab_config.json"

    @JvmStatic
    fun readTabConfig(context: Context?): Map<Int, List<TabBean>> {
        val map = HashMap<Int, List<TabBean>>()
        // Without a context the method returns an empty map instead of reading the asset.
        if (context == null) return map
        val configs = context.assets.open(TAB_CONFIG_ASSET).use {
            Gson().fromJson(InputStreamReader(it, Charsets.UTF_8), Array<TabConfig>::class.java)
        }
        // When two entries share a city id, the later one replaces the earlier one in the map.
        for (config in configs) {
            map[config.cityId] = config.tabs.orEmpty().mapTo(ArrayList()) {
                TabBean(context, it, icon(context, it.iconSel, R.mipmap.tab_ic_tab_home_sel), icon(context, it.iconUnsel, R.mipmap.tab_ic_tab_home_un))
            }
        }
        return map
    }

    private fun icon(context: Context, name: String?, fallback: Int): Int {
        // getIdentifier returns 0 for an unknown name, so a missing or unknown icon name falls
        // back to the home tab icons.
        val id = if (name.isNullOrEmpty()) 0 else context.resources.getIdentifier(name, "mipmap", context.packageName)
        return if (id != 0) id else fallback
    }
}
