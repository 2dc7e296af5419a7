package com.solvaza.privacy.widget.permission

import androidx.annotation.DrawableRes

/**
 * 权限弹框中的一项，id为权限名（通知为[PermissionManager.PERMISSION_NOTIFICATION]）
 */
data class PermissionItem(
    val id: String,
    @DrawableRes val iconRes: Int,
    val title: String,
    val subTitle: String,
    var isChecked: Boolean,
    val isFirst: Boolean
)
