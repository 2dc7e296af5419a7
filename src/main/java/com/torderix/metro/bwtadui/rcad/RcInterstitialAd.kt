/*
 * Loads one native ad on each load call and shows it over the host activity through
 * AdUtil.showNativeAdConvenient. A constructor creates the NativeAd for an activity or fragment
 * and installs a listener that holds that activity for showing ads and for opening click URLs
 * through Router. load sets the ad space code, the scene parameters and a "userid" entry, requests
 * one ad, and records a "_3" trace event. Exposure and click record "_1" and "_2" under the same
 * code.
 */
package com.torderix.metro.bwtadui.rcad

import android.app.Activity

import androidx.fragment.app.Fragment

import com.solvaza.top.AdUtil
import com.solvaza.top.NativeAd
import com.solvaza.top.NativeAdListener
import com.solvaza.top.ad.bean.NativeAdInfo
import com.solvaza.top.exception.AdError
import com.torderix.metro.base.trace.TraceManager
import com.torderix.metro.sharedata.UserManager
import com.torderix.router.Router

import android.util.Log

/**
 * **广告模版**</br>
 * 插屏广告
 */
class RcInterstitialAd {
    private var mNativeAd: NativeAd? = null
    /**
     * Stays null until load runs, so trace events use the code of the most recent load.
     */
    private var mAdSpaceCode: String? = null

    /**
     * 在activity中使用
     */
    constructor(activity: Activity) {
        mNativeAd = NativeAd(activity)
        initAd(activity)
    }

    /**
     * 在fragment中使用
     */
    constructor(fragment: Fragment) {
        mNativeAd = NativeAd(fragment)
        // The activity is read once, here, so a fragment not yet attached passes null and the
        // listener keeps that null.
        initAd(fragment.activity)
    }

    fun load(adSpaceCode: String, params: MutableMap<String, String>) {
        mAdSpaceCode = adSpaceCode
        mNativeAd?.run {
            adId = mAdSpaceCode
            // The caller's map becomes the scene parameters for this request.
            scenes = params
            // The user id goes in through scenes under "userid"; put replaces any "userid" value
            // already in the map.
            mNativeAd?.scenes?.put("userid", UserManager.getInstance(mNativeAd?.context).userInfo.userId)
            setNativeAdCount(1)
            loadAd()
        }
        // Recorded after loadAd is called, before any result arrives.
        TraceManager.getInstance().onEvent("${mAdSpaceCode}_3")
    }

    private fun initAd(activity: Activity?) {
        mNativeAd?.adListener = object : NativeAdListener() {
            override fun onAdReceive(adInfoList: List<NativeAdInfo>) {
                // Only the first ad is shown, matching the single ad requested in load.
                AdUtil.showNativeAdConvenient(activity, adInfoList[0])
            }

            override fun onAdExpose(adInfo: NativeAdInfo) {
                TraceManager.getInstance().onEvent("${mAdSpaceCode}_1")
            }

            override fun onAdClick(ad: NativeAdInfo) {
                TraceManager.getInstance().onEvent("${mAdSpaceCode}_2")
            }

            override fun onAdClick(ad: NativeAdInfo, skipUrl: String?) {
                if (!skipUrl.isNullOrEmpty()) {
                    // Navigates only for a non-empty URL, using the activity captured at
                    // construction.
                    Router.getInstance().buildWithUrl(skipUrl).navigation(activity)
                }
            }

            override fun onAdClose(ad: NativeAdInfo) {}
            override fun onAdFailed(adError: AdError) {
                Log.e(RcInterstitialAd::class.java.name, adError.toString())
            }

            override fun onRenderFailed(adNativeAdInfo: NativeAdInfo, adError: AdError) {
                Log.e(RcInterstitialAd::class.java.name, adError.toString())
            }
        }
    }
}
