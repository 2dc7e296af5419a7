package com.torderix.metro.homepage.newui.nanjing

import android.app.Activity

import com.torderix.metro.basebiz.api.entity.HomeMessagesResponse
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3
import com.torderix.metro.basebiz.api.entity.NewsEntity
import com.torderix.metro.basebiz.api.entity.NewsTagEntity
import com.torderix.metro.basebiz.api.entity.bas.NoticeEntityForNanjing
import com.torderix.metro.homepage.common.base.AbstractHomePagePresenter
import com.torderix.metro.homepage.common.base.BaseHomePageView

interface ContainerContract {
    abstract class Presenter : AbstractHomePagePresenter<View>() {
        abstract fun refreshHome(isForce: Boolean)

        abstract fun onNewsTagClick(tagId: String?)

        abstract fun checkUserTrip(first: Boolean)

        abstract fun initWifiBtnLocation()

        abstract fun checkLocationCity()
    }

    interface View : BaseHomePageView {
        fun showNotices(notices: List<NoticeEntityForNanjing>?)
        fun setTitleBarBackground(imageUrl: String)
        fun setReddotShow(isShow: Boolean)
        fun setTabPlaceHolderShow(isShow: Boolean)
        fun refreshFinish()
        fun showHomeMessages(response: HomeMessagesResponse?)
        fun showFailView()
        /**
         * Nullable, so implementations must handle null as well as true and false.
         */
        fun setGrayMatrix(isGray: Boolean?)
        /**
         * Nullable; implementations must handle a null color.
         */
        fun setPageBackgroundColor(color: Int?)
        /**
         * The out projection accepts lists of any NewsTagEntity subtype, so the view can read
         * elements but cannot add to the list.
         */
        fun showNewsTag(tags: MutableList<out NewsTagEntity>?)
        fun showNews(news: List<NewsEntity>?)
        fun showAds()
        fun getCurActivity(): Activity
        fun showWifiStatus(visibility: Boolean, remark: String?)
        fun showWifiLocation(leftOrRight: Boolean, marginTop: Int)
        /**
         * Same out projection as showNewsTag; null must also be handled here.
         */
        fun showHomeComponents(entities: MutableList<out ModuleGroupV3>?)
    }
}
