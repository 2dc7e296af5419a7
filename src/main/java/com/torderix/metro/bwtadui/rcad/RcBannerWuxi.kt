/*
 * Shows one native ad inside a transparent CardView with 6 dp rounded corners. An initRcAd
 * overload creates a NativeAd for an activity or fragment, and initAd sets the ad space code, asks
 * for a single ad, and installs a listener. The listener draws the received ad into this view,
 * records trace events named from the code, opens click URLs through Router, and logs load and
 * render failures. As in the banner views, loading happens once: on the first onResume after init,
 * or in initAd if that first onResume came earlier.
 */
package com.torderix.metro.bwtadui.rcad

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.solvaza.top.AdUtil
import com.solvaza.top.NativeAd
import com.solvaza.top.NativeAdListener
import com.solvaza.top.ad.bean.NativeAdInfo
import com.solvaza.top.exception.AdError
import com.torderix.metro.base.trace.TraceManager
import com.torderix.metro.tools.DensityUtil
import com.torderix.router.Router

/**
 * **广告模版**</br>
 */
class RcBannerWuxi : CardView {
    private var mNativeAd: NativeAd? = null
    /**
     * Set by the first onResume even when no ad exists yet; initAd reads it to load at once.
     */
    private var isStarted = false
    /**
     * Event name prefix: a code "home" yields "home_1" on exposure, "home_2" on click and "home_3"
     * on load.
     */
    private var mAdSpaceCode: String? = null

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
    fun initRcAd(activity: Activity, adSpaceCode: String) {
        mAdSpaceCode = adSpaceCode
        // The NativeAd is not given this view; the ad is drawn into it only when onAdReceive runs.
        mNativeAd = NativeAd(activity)
        initAd()
    }

    /**
     * 在fragment中使用
     */
    fun initRcAd(fragment: Fragment, adSpaceCode: String) {
        mAdSpaceCode = adSpaceCode
        mNativeAd = NativeAd(fragment)
        initAd()
    }

    private fun initAd() {
        mNativeAd?.run {
            adId = mAdSpaceCode
            // A single ad is requested, which is why onAdReceive shows only the first entry of the
            // list.
            setNativeAdCount(1)
            adListener = object : NativeAdListener() {
                override fun onAdReceive(adInfoList: List<NativeAdInfo>) {
                    // Draws the ad into this card on a "#ffffff" background.
                    AdUtil.showNaiveAdSlideClose(this@RcBannerWuxi, "#ffffff", adInfoList[0])
                }

                override fun onAdExpose(adInfo: NativeAdInfo) {
                    TraceManager.getInstance().onEvent("${mAdSpaceCode}_1")
                }

                override fun onAdClick(ad: NativeAdInfo) {
                    TraceManager.getInstance().onEvent("${mAdSpaceCode}_2")
                }

                override fun onAdClick(ad: NativeAdInfo, skipUrl: String?) {
                    if (!skipUrl.isNullOrEmpty()) {
                        // Inside run the receiver is the NativeAd, so the view's own context is
                        // named explicitly.
                        Router.getInstance().buildWithUrl(skipUrl).navigation(this@RcBannerWuxi.context)
                    }
                }

                override fun onAdClose(ad: NativeAdInfo) {}
                override fun onAdFailed(adError: AdError) {
                    Log.e(RcBannerWuxi::class.java.name, adError.toString())
                }

                // A failure to draw a received ad is logged the same way as a failure to load one.
                override fun onRenderFailed(adNativeAdInfo: NativeAdInfo, adError: AdError) {
                    Log.e(RcBannerWuxi::class.java.name, adError.toString())
                }
            }
        }
        // Covers onResume running before initRcAd, when startLoad had no ad to load.
        if (isStarted) {
            startLoad()
        }
    }

    private fun startLoad() {
        mNativeAd?.run {
            // Skipped while mNativeAd is null, so no _3 event is recorded before initRcAd.
            loadAd()
            TraceManager.getInstance().onEvent("${mAdSpaceCode}_3")
        }
    }

    /***
     * 在页面onResume方法中调用，首次调用时加载广告
     */
    fun onResume() {
        // Only the first call loads; nothing here reloads or refreshes later.
        if (!isStarted) {
            startLoad()
            isStarted = true
        }
    }

    /**
     * Has no body, so pausing the page does not affect the ad.
     */
    fun onPause() {}
}
