/*
 * Builds the permission list once from two parallel string arrays. On each resume it rechecks
 * every entry and hands the same list to the view. Notification access is read from
 * NotificationManagerCompat, and every other key is checked as a runtime permission name with
 * checkSelfPermission.
 */
package com.solvaza.privacy.widget.acitivity

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.solvaza.privacy.R
import com.solvaza.privacy.entity.PermissionEntity

class PermissionPresenter(
        val mContext: Context) : PermissionContract.Presenter() {
    private var permissionEntities = mutableListOf<PermissionEntity>()

    init {
        val keys = mContext.resources.getStringArray(R.array.permission_array_keys)
        val names = mContext.resources.getStringArray(R.array.permission_array_names)
        // Keys and names are paired by index, so the names array must hold at least as many items
        // as keys, or indexing throws.
        val count = keys.size
        for (i in 0 until count) {
            val key = keys[i]
            val name = names[i]
            permissionEntities.add(PermissionEntity(name, key))
        }
    }

    override fun onViewResume() {
        checkPermissions()
        // The same list instance is passed every time; its entries are updated in place.
        view.setPermissions(permissionEntities)
    }


    /**
     * 检测权限
     */
    private fun checkPermissions() {
        for (entity in permissionEntities) {
            entity.isGranted = if (mContext.getString(R.string.module_privacy_notification) == entity.permissionKey) {
                NotificationManagerCompat.from(
                        mContext.applicationContext
                ).areNotificationsEnabled()
            } else {
                ContextCompat.checkSelfPermission(
                        mContext,
                        entity.permissionKey
                ) == PackageManager.PERMISSION_GRANTED
            }
        }
    }
}
