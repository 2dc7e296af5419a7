/*
 * Pairs the splash View with its presenter, which AbstractPresenter types to that View. The View
 * shows a picture file (path, name and jumpWay), a drawable resource or the skip text. The
 * presenter hears resume, pause, tap and moving on, and loads a space's adverts.
 */
package com.torderix.metro.bwtadui.splashview

import com.torderix.metro.base.mvp.AbstractPresenter

/**
 * The full-screen splash advert: its view and its presenter.
 */
interface SplashContract {

    interface View {
        fun showSplashImg(path: String?, fileName: String?, jumpWay: String?)

        fun showSplashImg(drawableId: Int)

        fun showSkipView(text: String?)
    }

    abstract class Presenter : AbstractPresenter<View>() {
        abstract fun onResume()

        abstract fun onPause()

        abstract fun getAdverts(spaceId: String, delayTime: Int, listener: SplashView.OnGoToNextListener)

        abstract fun onClick()

        abstract fun toNext()

        abstract fun delayToNext()
    }
}
