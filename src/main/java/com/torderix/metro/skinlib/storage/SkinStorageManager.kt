/*
 * Persists skin state in the KvTool key-value store under three keys: the fetched skin entity, the
 * last fetch time and the chosen theme id, which SkinHelper and the skin screens read back.
 */
package com.torderix.metro.skinlib.storage

import com.torderix.metro.skinlib.entity.SkinEntity
import com.torderix.metro.tools.KvTool

/**
 * 皮肤管理存储
 */
object SkinStorageManager {

    private const val KEY_SKIN_ENTITY = "KEY_SKIN_ENTITY"
    private const val KEY_LAST_FETCH_TIME = "KEY_LAST_FETCH_TIME"
    private const val KEY_CURRENT_THEME_ID = "KEY_CURRENT_THEME_ID"

    fun getSkinEntity() :SkinEntity? {
        return KvTool.obtain().get(KEY_SKIN_ENTITY,SkinEntity::class.java,null)
    }

    /**
     * Null input writes nothing and yields null.
     */
    fun saveSkinEntity(entity: SkinEntity?): Boolean? {
        return entity?.let { KvTool.obtain().put(KEY_SKIN_ENTITY, it) }
    }

    fun getLastFetchTime(): String {
        return KvTool.obtain().get(KEY_LAST_FETCH_TIME, "")
    }

    fun saveLastFetchTime(time: String?): Boolean? {
        return time?.let { KvTool.obtain().put(KEY_LAST_FETCH_TIME, it) }
    }

    /**
     * 获取主题id
     */
    fun getCurrentThemeId(): String {
        // When no id has been chosen, falls back to the entity's active theme id, or to an empty
        // string if there is none.
        return KvTool.obtain().get(KEY_CURRENT_THEME_ID,getSkinEntity()?.active_theme_id ?: "")
    }

    fun setCurrentThemeId(themeId: String?) : Boolean{
        return KvTool.obtain().put(KEY_CURRENT_THEME_ID,themeId)
    }

    /**
     * 清除数据
     */
    fun clearData() {
        // The chosen theme id is left untouched.
        KvTool.obtain().remove(KEY_SKIN_ENTITY)
        KvTool.obtain().remove(KEY_LAST_FETCH_TIME)
    }
}
