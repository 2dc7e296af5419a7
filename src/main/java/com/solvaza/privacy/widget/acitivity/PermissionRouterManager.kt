/*
 * Process-wide settings read by PrivacySettingActivity: whether the auth entry shows, and optional
 * handlers replacing default routing.
 */
package com.solvaza.privacy.widget.acitivity

object PermissionRouterManager {

    /**
     * true表示显示授权管理
     */
    @JvmStatic
    var isNeedAuthItem: Boolean =
        false

    /**
     * 自定义跳转，为空时走默认路由
     */
    @JvmStatic
    var listener: RouterListener? = null

    interface RouterListener {
        fun toPrivacy()
        fun toPermission()
        fun toAuth()
    }
}
