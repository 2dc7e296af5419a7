/*
 * The MVP contract of the main tab screen. The view refreshes tabs and shows dialogs, permission
 * notices and unread dots. The presenter, bound to that view type through AbstractPresenter,
 * handles command URLs, city checks, guides, routing, messages and the double-tap exit.
 */
package com.torderix.metro.tabindicator.business

import com.torderix.metro.base.mvp.AbstractPresenter
import com.torderix.metro.base.mvp.BaseView
import com.torderix.metro.city.entity.SupportCityDesc
import com.torderix.metro.city.entity.SupportCityInfo
import com.torderix.metro.tabindicator.widget.PageIndicator
import com.torderix.metro.uikit.guide.GuideShowEvent

interface MainTabContract {

    interface MainTabView : BaseView {
        fun refreshTab()

        fun showCommandTextDialog(title: String, content: String, url: String)

        fun showLackPermission(str: String)

        fun showOrHideDot(hasUnreadMsgCount: Boolean, function: Int)
    }

    /**
     * Abstract, so a concrete presenter must supply all twelve steps. The generic argument fixes
     * its view type to MainTabView.
     */
    abstract class Presenter : AbstractPresenter<MainTabView>() {
        abstract fun checkCommandUrl()

        abstract fun getModule()

        abstract fun showNCGuide(event: GuideShowEvent?, pageIndicator: PageIndicator)

        abstract fun showSwitchCityAlert(cityInfo: SupportCityInfo)

        abstract fun remindInstallCustomApp(cityDesc: SupportCityDesc)

        abstract fun receLocationCity(locationCity: String)

        abstract fun toNextPage(mNextUrl: String)

        abstract fun toNextPageRouter(routerUrl: String)

        abstract fun checkScreenShotPermission()

        abstract fun checkCityChoose()

        abstract fun refreshMsg()

        abstract fun exitBy2Click()
    }
}
