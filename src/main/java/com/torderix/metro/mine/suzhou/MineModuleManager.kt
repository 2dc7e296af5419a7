/*
 * Keeps one shared object that decides where the mine page's header and menu taps lead, and that
 * fetches the business account details. Taps go through jumpCallBack. The account query answers
 * through a callback rather than a return value.
 */
package com.torderix.metro.mine.suzhou

import android.content.Context
import com.torderix.metro.basebiz.api.entity.ModuleItemV3
import com.torderix.metro.basebiz.util.RouterUtil
import com.torderix.metro.mine.common.api.MineApi
import com.torderix.metro.mine.suzhou.callback.MineModuleJumpCallBack
import com.torderix.metro.mine.suzhou.model.AccountResponse
import com.torderix.msx.uiwidget.WidgetConstants
import com.torderix.router.RouteConsts
import com.torderix.router.Router

/**
 * The mine page's score header and menus: where their taps lead (the app's routes unless another
 * callback is set) and the business accounts they show.
 */
class MineModuleManager private constructor() {

    /**
     * A var, so another MineModuleJumpCallBack can replace the default routing; because it is
     * nullable, it may also be cleared.
     */
    var jumpCallBack: MineModuleJumpCallBack? = object : MineModuleJumpCallBack {
        override fun navigateByModuleItemV3(context: Context, item: ModuleItemV3) {
            RouterUtil.navigateByModuleItemV3(context, item)
        }

        override fun toAuth() = open(RouteConsts.URL_REAL_NAME)

        override fun toUserInfo() = open(WidgetConstants.URL_PERSONAL_SETTING)

        override fun toLogin() = open(RouteConsts.URL_LOGIN)

        private fun open(url: String) {
            Router.getInstance().buildWithUrl(url).navigation()
        }
    }

    /** Asks the server for the business accounts; the callback gets them, or null on a failure. */
    fun updateAccountInfoFromService(callback: (AccountResponse.AccountDetailBean?) -> Unit) {
        // The callback also gets null when the answer has no result or no account detail, so a
        // null does not tell a failure apart from an empty answer.
        MineApi.queryBusinessAccount().subscribe({ callback(it.result?.accountDetail) }, { callback(null) })
    }

    companion object {
        private val INSTANCE = MineModuleManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
