/*
 * Defines how the home page screen and its presenter talk to each other. The presenter builds on
 * the shared home page presenter base, is handed the view, and calls the view's show methods with
 * what it has loaded. The view passes user actions back as presenter calls.
 */
package com.torderix.metro.homepage.newui

import android.app.Activity
import com.torderix.metro.basebiz.api.entity.HomeMessagesResponse
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3
import com.torderix.metro.basebiz.api.entity.ModuleItemV3
import com.torderix.metro.basebiz.api.entity.NewsEntity
import com.torderix.metro.basebiz.api.entity.NewsTagEntity
import com.torderix.metro.basebiz.api.entity.bas.NoticeEntity
import com.torderix.metro.homepage.common.base.AbstractHomePagePresenter
import com.torderix.msx.uiwidget.entity.DelayNoticeEntity

interface ContainerContract {
    abstract class Presenter : AbstractHomePagePresenter<View>() {
        abstract fun refreshHome(isForce: Boolean)

        /**
         * tagId is nullable, so the presenter has to handle a click that maps to no tag.
         */
        abstract fun onNewsTagClick(tagId: String?)

        abstract fun checkUserTrip(first: Boolean)

        abstract fun checkLocationCity()

        abstract fun initWifiBtnLocation()
    }

    interface View {
        fun getCurActivity(): Activity?
        val pageName: String
        /**
         * The list and entity parameters here are all nullable, so each implementation must handle
         * a null payload as well as an empty one.
         */
        fun showHomeComponents(entities: List<ModuleGroupV3>?)
        fun refreshFinish()
        fun showAds()
        fun showNewsTag(tags: List<NewsTagEntity>?)
        fun showNews(news: List<NewsEntity>?)
        fun showNotices(notices: List<NoticeEntity>?)
        fun setToolbarRightIcon(icons: List<ModuleItemV3>?)
        fun showDelayNotices(delayNotices: DelayNoticeEntity?)
        fun setReddotShow(isShow: Boolean)
        fun showFailView()
        fun setTabPlaceHolderShow(isShow: Boolean)
        fun showHomeMessages(response: HomeMessagesResponse?)
        /**
         * leftOrRight and marginTop together place the wifi button; which side true stands for is
         * left to the implementation.
         */
        fun showWifiLocation(leftOrRight: Boolean, marginTop: Int)
        fun showWifiStatus(visibility: Boolean, remark: String?)
    }
}
