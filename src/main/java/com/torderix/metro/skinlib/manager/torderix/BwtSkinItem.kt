/*
 * Binds one view to one skin attribute. attrName picks the handler in apply(), and attrValue names
 * a theme key that getConfigUrl maps to the field of the same name in the current ThemeConfig.
 * Only bg_drawable is handled: the resolved value is loaded as the view's background through
 * ImageUtil. The inflater factory creates and fills items and reruns apply() on each skin change.
 */
package com.torderix.metro.skinlib.manager.torderix

import android.text.TextUtils
import android.view.View
import com.torderix.metro.skinlib.entity.ThemeConfig
import com.torderix.metro.skinlib.manager.util.ImageUtil
import com.torderix.metro.skinlib.manager.util.L
import com.torderix.metro.skinlib.storage.SkinHelper

class BwtSkinItem {

    // view
    var view: View? = null

    // 属性名，如：bg_drawable
    var attrName: String? = null

    // 属性值，即主题配置中的资源名，如：BWTMineTopBgImg
    var attrValue: String? = null

    fun apply() {
        // Any other attribute name matches no branch, so apply() does nothing for it.
        when (attrName) {
            "bg_drawable" -> handleBackground()
        }
    }

    /**
     * The keys accepted as attrValue; each constant's text equals the name of the ThemeConfig
     * property it selects.
     */
    companion object {
        const val BWTMineTopBgImg = "BWTMineTopBgImg"
        const val BWTHomeFunBarBgImg = "BWTHomeFunBarBgImg"
        const val BWTRideCodeBgImg = "BWTRideCodeBgImg"
        const val BWTRideCodeQrCodeBgImg = "BWTRideCodeQrCodeBgImg"

        const val BWTBottomTabBgImg = "BWTBottomTabBgImg"
        const val BWTBottomUnselectTextColor = "BWTBottomUnselectTextColor"
        const val BWTBottomSelectTextColor = "BWTBottomSelectTextColor"
        const val BWTBottomTabUnselectImg1 = "BWTBottomTabUnselectImg1"
        const val BWTBottomTabSelectImg1 = "BWTBottomTabSelectImg1"
        const val BWTBottomTabIsBig1 = "BWTBottomTabIsBig1"
        const val BWTBottomTabUnselectImg2 = "BWTBottomTabUnselectImg2"
        const val BWTBottomTabSelectImg2 = "BWTBottomTabSelectImg2"
        const val BWTBottomTabIsBig2 = "BWTBottomTabIsBig2"
        const val BWTBottomTabUnselectImg3 = "BWTBottomTabUnselectImg3"
        const val BWTBottomTabSelectImg3 = "BWTBottomTabSelectImg3"
        const val BWTBottomTabIsBig3 = "BWTBottomTabIsBig3"
        const val BWTHomeTopBarBgImg = "BWTHomeTopBarBgImg"
        const val BWTRideCodeFunBarBgImg = "BWTRideCodeFunBarBgImg"

    }

    /**
     * Returns null for a null config or an unknown key. For example, BWTMineTopBgImg yields
     * themeConfig.BWTMineTopBgImg, while a misspelled key yields null and leaves the background
     * unchanged.
     */
    private fun getConfigUrl(themeConfig: ThemeConfig?, value: String?): String? {
        return when (value) {
            BWTMineTopBgImg -> themeConfig?.BWTMineTopBgImg
            BWTHomeFunBarBgImg -> themeConfig?.BWTHomeFunBarBgImg
            BWTRideCodeBgImg -> themeConfig?.BWTRideCodeBgImg
            BWTRideCodeQrCodeBgImg -> themeConfig?.BWTRideCodeQrCodeBgImg
            BWTBottomTabBgImg -> themeConfig?.BWTBottomTabBgImg
            BWTBottomUnselectTextColor -> themeConfig?.BWTBottomUnselectTextColor
            BWTBottomSelectTextColor -> themeConfig?.BWTBottomSelectTextColor
            BWTBottomTabUnselectImg1 -> themeConfig?.BWTBottomTabUnselectImg1
            BWTBottomTabSelectImg1 -> themeConfig?.BWTBottomTabSelectImg1
            BWTBottomTabIsBig1 -> themeConfig?.BWTBottomTabIsBig1
            BWTBottomTabUnselectImg2 -> themeConfig?.BWTBottomTabUnselectImg2
            BWTBottomTabSelectImg2 -> themeConfig?.BWTBottomTabSelectImg2
            BWTBottomTabIsBig2 -> themeConfig?.BWTBottomTabIsBig2
            BWTBottomTabUnselectImg3 -> themeConfig?.BWTBottomTabUnselectImg3
            BWTBottomTabSelectImg3 -> themeConfig?.BWTBottomTabSelectImg3
            BWTBottomTabIsBig3 -> themeConfig?.BWTBottomTabIsBig3
            BWTHomeTopBarBgImg -> themeConfig?.BWTHomeTopBarBgImg
            BWTRideCodeFunBarBgImg -> themeConfig?.BWTRideCodeFunBarBgImg
            else -> null
        }
    }

    private fun handleBackground() {
        // An empty attrValue, no current theme, or an empty resolved value each return without
        // touching the view, so the previous background stays and nothing is reset to a default.
        if (!TextUtils.isEmpty(attrValue)) {
            val currentTheme =
                SkinHelper.getCurrentTheme()
            if (currentTheme != null) {
                val url = getConfigUrl(currentTheme.theme_config, attrValue)
                L.e("SKIN", "parseSkinAttr: value = $attrValue , url = $url")
                if (!TextUtils.isEmpty(url)) {
                    ImageUtil.setBackground(view?.context, url, null, view)
                }
            }
        }
    }
}
