/*
 * Permission actions shared by callers. Here only notifications, handled by passing the activity
 * to NotificationUtils.
 */
package com.solvaza.privacy.widget.permission

import android.app.Activity
import com.solvaza.privacy.utils.NotificationUtils

object CommPermissionMethod {

    /**
     * 通知权限无法运行时申请，由用户在系统通知设置页打开或关闭
     */
    @JvmStatic
    fun requestNotificationPermission(activity: Activity) {
        NotificationUtils.goNotificationSetting(activity)
    }
}
