/*
 * Reordering or inserting constants changes which name each group gets.
 */
package com.solvaza.privacy.widget.permission

/**
 * 权限组，ordinal与资源数组module_privacy_permission_name的下标一一对应
 */
enum class PermissionGroup {
    LOCATION,
    CAMERA,
    STORAGE,
    NOTIFICATION
}
