/*
 * Turns a stored id (current, default or active) into the matching entry of the stored skin
 * entity's themes list.
 */
package com.torderix.metro.skinlib.storage

import com.torderix.metro.skinlib.entity.Theme

object SkinHelper {

    /**
     * 获取当前皮肤实体对象
     */
    fun getCurrentTheme(): Theme? {
        SkinStorageManager.getSkinEntity()
        return getThemeById(SkinStorageManager.getCurrentThemeId())
    }

    /**
     * 获取默认对象
     */
    fun getDefaultTheme(): Theme? {
        return getThemeById(SkinStorageManager.getSkinEntity()?.default_theme_id)
    }

    /**
     * 获取激活主题
     */
    fun getActiveTheme(): Theme? {
        return getThemeById(SkinStorageManager.getSkinEntity()?.active_theme_id)
    }

    /**
     * Returns the first theme whose id equals themeId, or null when no entity is stored or nothing
     * matches.
     */
    private fun getThemeById(themeId: String?): Theme? {
        SkinStorageManager.getSkinEntity()?.themes?.forEach {
            if (it?.id == themeId) {
                return it
            }
        }
        return null
    }
}
