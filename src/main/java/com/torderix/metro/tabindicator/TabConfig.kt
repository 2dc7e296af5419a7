/*
 * A plain holder for one city's bundled tabs; cityId defaults to 0 and tabs to null when the asset
 * entry lacks them.
 */
package com.torderix.metro.tabindicator

/**
 * The bundled tab bar of one city, as the asset [com.torderix.metro.tabindicator.util.TabConfigUtil.TAB_CONFIG_ASSET]
 * holds it; city 0 is the bar of any city without its own.
 */
class TabConfig {
    var cityId: Int = 0
    var tabs: List<TabData>? = null

    class TabData {
        var swicthName: String? = null
        var routerName: String? = null
        var routerUrl: String? = null
        /**
         * Colours are kept as the asset's strings.
         */
        var colorSel: String? = null
        var colorUnsel: String? = null
        /**
         * False unless the asset sets it.
         */
        var isBig: Boolean = false
        /** Names of the tab's default icons (mipmap resources). */
        var iconSel: String? = null
        var iconUnsel: String? = null
    }
}
