/*
 * Shows a banner ad inside a transparent CardView with 6 dp rounded corners. An init overload
 * binds a BannerAd to an activity or fragment, with this view as its container, and sets the ad
 * space code and the auto-refresh interval. The listener records trace events named from the ad
 * space code, opens click URLs through Router, and logs failures. The ad loads once: on the first
 * onResume if init has already run, or in init if that first onResume came earlier. The two calls
 * can therefore come in either order.
 */
package com.torderix.metro.bwtadui.rcad

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.solvaza.top.BannerAd
import com.solvaza.top.BannerAdListener
import com.solvaza.top.ad.bean.AdInfo
import com.solvaza.top.exception.AdError
import com.torderix.metro.base.trace.TraceManager
import com.torderix.metro.tools.DensityUtil
import com.torderix.router.Router

/**
 * **常州广告模版**</br>
 */
class RcBannerChangzhou : CardView {
    private var mBannerAd: BannerAd? = null
    /**
     * Set by the first onResume even when no ad exists yet; init reads it to decide whether to
     * load at once.
     */
    private var isStarted = false
    /**
     * Prefix for trace event names: for a code "home", exposure is "home_1", click "home_2" and
     * load "home_3".
     */
    private var mAdSpaceCode: String? = null

    /**
     * All three constructors apply the same styling: no shadow, a transparent background and
     * rounded corners.
     */
    constructor(context: Context) : super(context) {
        elevation = 0f
        cardElevation = 0f
        setCardBackgroundColor(Color.TRANSPARENT)
        radius = DensityUtil.dp2px(context, 6f).toFloat()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        elevation = 0f
        cardElevation = 0f
        setCardBackgroundColor(Color.TRANSPARENT)
        radius = DensityUtil.dp2px(context, 6f).toFloat()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        elevation = 0f
        cardElevation = 0f
        setCardBackgroundColor(Color.TRANSPARENT)
        radius = DensityUtil.dp2px(context, 6f).toFloat()
    }

    /**
     * 在activity中使用
     */
    fun init(activity: Activity, adSpaceCode: String, refreshInterval: Int) {
        mAdSpaceCode = adSpaceCode
        // Passing this makes the view itself the container for the banner.
        mBannerAd = BannerAd(activity, this)
        mBannerAd?.adId = adSpaceCode
        // The interval is handed to BannerAd unchanged.
        mBannerAd?.setAutoRefreshInterval(refreshInterval)
        initAdListener()
        // Covers onResume running before init: that call found no ad to load, so loading happens
        // here.
        if (isStarted) {
            startLoad()
        }
    }

    /**
     * 在fragment中使用
     */
    fun init(fragment: Fragment, adSpaceCode: String, refreshInterval: Int) {
        mAdSpaceCode = adSpaceCode
        mBannerAd = BannerAd(fragment, this)
        mBannerAd?.adId = adSpaceCode
        mBannerAd?.setAutoRefreshInterval(refreshInterval)
        initAdListener()
        if (isStarted) {
            startLoad()
        }
    }

    private fun initAdListener() {
        mBannerAd?.adListener = object : BannerAdListener() {
            override fun onAdReceive(adInfo: AdInfo?) {}
            override fun onAdExpose(adInfo: AdInfo?) {
                TraceManager.getInstance().onEvent("${mAdSpaceCode}_1")
            }

            override fun onAdClick(adInfo: AdInfo?) {
                TraceManager.getInstance().onEvent("${mAdSpaceCode}_2")
            }

            // Navigates only when the SDK supplies a non-empty URL; a null or empty one leaves the
            // click to the trace event alone.
            override fun onAdClick(adInfo: AdInfo?, skipUrl: String?) {
                if (!skipUrl.isNullOrEmpty()) {
                    Router.getInstance().buildWithUrl(skipUrl).navigation(context)
                }
            }

            override fun onAdClose(adInfo: AdInfo?) {}
            override fun onAdFailed(adError: AdError?) {
                Log.e(RcBannerChangzhou::class.java.name, adError.toString())
            }
        }
    }

    private fun startLoad() {
        // Does nothing while mBannerAd is null, so no _3 event is recorded before init.
        mBannerAd?.run {
            loadAd()
            TraceManager.getInstance().onEvent("${mAdSpaceCode}_3")
        }
    }

    /***
     * 在页面onResume方法中调用，首次调用时加载广告
     */
    fun onResume() {
        // Later onResume calls do nothing; after the first load, fresh banners come from the
        // auto-refresh set in init.
        if (!isStarted) {
            startLoad()
            isStarted = true
        }
    }

    /**
     * Has no body, so pausing the page does not stop the ad.
     */
    fun onPause() {}
}
