/*
 * Reports whether notifications are enabled for this app, by asking a NotificationManagerCompat
 * built from the given context.
 */
package com.solvaza.privacy.utils

import android.content.Context

import androidx.core.app.NotificationManagerCompat

object PushSystemUtils {
    private val TAG = PushSystemUtils::class.java.simpleName

    /**
     * 判断是否打开了通知
     */
    fun isOpenNotification(context: Context): Boolean {
        val manager = NotificationManagerCompat.from(context)
        return manager.areNotificationsEnabled()
    }


}
