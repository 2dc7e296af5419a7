/*
 * Gives BasePermissionDialog a concrete type. Its Builder.create is the only way to reach the
 * private constructor.
 */
package com.solvaza.privacy.widget.permission

import android.app.Activity
import android.app.Dialog

/**
 * 首次安装时的权限申请说明弹框
 */
class PermissionApplyDialog private constructor(builder: BasePermissionDialog.Builder) :
    BasePermissionDialog(builder) {

    class Builder(activity: Activity) : BasePermissionDialog.Builder(activity) {
        override fun create(): Dialog = PermissionApplyDialog(this)
    }
}
