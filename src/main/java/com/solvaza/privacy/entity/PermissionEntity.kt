package com.solvaza.privacy.entity

/**
 * app权限
 */
data class PermissionEntity(var permissionName: String,
                            var permissionKey: String,
                            var isGranted: Boolean = false)
