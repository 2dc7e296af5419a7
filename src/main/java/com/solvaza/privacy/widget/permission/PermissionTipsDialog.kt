/*
 * The same base dialog under its own type. Its Builder.create is the only path to the private
 * constructor.
 */
package com.solvaza.privacy.widget.permission

import android.app.Activity
import android.app.Dialog

/**
 * 间隔提醒用户打开尚未授予的权限
 */
class PermissionTipsDialog private constructor(builder: BasePermissionDialog.Builder) :
    BasePermissionDialog(builder) {

    class Builder(activity: Activity) : BasePermissionDialog.Builder(activity) {
        override fun create(): Dialog = PermissionTipsDialog(this)
    }
}
