/*
 * Links the guide screen, which needs nothing beyond the base view, to a presenter whose only job
 * is to move on.
 */
package com.torderix.metro.lanuch.intro

import com.torderix.metro.base.mvp.AbstractPresenter
import com.torderix.metro.base.mvp.BaseView

/**
 * The guide pages: the screen and its presenter.
 */
interface IntroContract {

    interface View : BaseView

    abstract class Presenter : AbstractPresenter<View>() {
        abstract fun toNextPage()
    }
}
