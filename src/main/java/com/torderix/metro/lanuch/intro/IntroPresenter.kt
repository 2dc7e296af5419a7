/*
 * Marks the guide as seen and routes home through StartUpManager, then finishes the guide screen
 * so Back cannot reach it.
 */
package com.torderix.metro.lanuch.intro

import android.app.Activity

import com.torderix.metro.lanuch.StartUpManager

/**
 * Leaves the guide pages for the main tab screen; later starts skip them.
 */
class IntroPresenter(private val mActivity: Activity) : IntroContract.Presenter() {

    override fun toNextPage() {
        StartUpManager.toMainPage(mActivity)
        mActivity.finish()
    }
}
