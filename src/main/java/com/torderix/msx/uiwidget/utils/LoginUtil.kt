/*
 * Reads the login state at call time. When the user is logged out the block is not run, and
 * nothing runs it after login.
 */
package com.torderix.msx.uiwidget.utils

import android.content.Context
import com.torderix.metro.sharedata.UserManager
import com.torderix.msx.uiwidget.WidgetConstants
import com.torderix.router.Router

/**
 * Runs the block for a logged-in user; anyone else is sent to the login page.
 */
fun Context.checkLogin(block: () -> Unit) {
    if (UserManager.getInstance(this).isLogin) {
        block()
    } else {
        Router.getInstance().buildWithUrl(WidgetConstants.URL_LOGIN).navigation(this)
    }
}
