package com.torderix.metro.skinlib.entity

/**
 * The app's themes as the theme endpoint returns them, kept by SkinStorageManager.
 */
data class SkinEntity(
    var themes: MutableList<Theme?>? = null,
    var default_theme_id: String? = null,
    var active_theme_id: String? = null,
    var last_publish_time: String? = null
)
