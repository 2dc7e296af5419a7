/*
 * Shows the privacy settings menu, with entries for the privacy agreement, permission management
 * and authorization management. Each tap goes to PermissionRouterManager.listener when one is set,
 * and otherwise to a named route through Router. The authorization entry is made visible only when
 * PermissionRouterManager.isNeedAuthItem is true, so that flag has to be set before this activity
 * is created.
 */
package com.solvaza.privacy.widget.acitivity

import android.os.Bundle
import android.view.View

import com.solvaza.privacy.R
import com.torderix.metro.base.BaseActivity
import com.torderix.metro.uikit.BwtTopBarView
import com.torderix.router.Router

class PrivacySettingActivity : BaseActivity(), View.OnClickListener {

    private lateinit var topBarView: BwtTopBarView

    override fun getLayoutId(): Int {
        return R.layout.module_privacy_permission_activity_privacy_setting
    }

    override fun getPageTitle(): String {
        return getString(R.string.permission_privacy_setting)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<View>(R.id.rl_privacy).setOnClickListener(this)
        findViewById<View>(R.id.ll_permission).setOnClickListener(this)
        findViewById<View>(R.id.ll_auth).setOnClickListener(this)

        // This only switches the entry on. When the flag is false, the entry keeps whatever
        // visibility the layout gives it.
        if (PermissionRouterManager.isNeedAuthItem) {
            findViewById<View>(R.id.ll_auth).visibility = View.VISIBLE
        }

        topBarView = findViewById(R.id.topbar_header)
        topBarView.setOnTopBarListener(object : BwtTopBarView.OnTopBarListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickRight() {

            }
        })
    }

    /**
     * Route names passed to Router.buildWithName when no listener is registered.
     */
    companion object {
        /**
         * 跳转到隐私协议
         */
        private const val URL_H5_YSXY = "BWTH5Privacy"

        /**
         * 跳转到权限管理
         */
        private const val URL_PERMISSION = "BWTPermissionPage"

        /**
         * 跳转到授权管理
         */
        private const val URL_AUTH = "BWTAuthPage"
    }

    override fun onClick(v: View) {
        val viewId = v.id
        // The listener is read on each click, so a listener set or cleared after onCreate still
        // takes effect.
        val listener = PermissionRouterManager.listener
        if (viewId == R.id.rl_privacy) {
            if (listener == null) {
                Router.getInstance().buildWithName(URL_H5_YSXY).navigation()
            } else {
                listener.toPrivacy()
            }
        } else if (viewId == R.id.ll_permission) {
            if (listener == null) {
                Router.getInstance().buildWithName(URL_PERMISSION).navigation()
            } else {
                listener.toPermission()
            }
        } else if (viewId == R.id.ll_auth) {
            if (listener == null) {
                Router.getInstance().buildWithName(URL_AUTH).navigation()
            } else {
                listener.toAuth()
            }
        }
    }

}
