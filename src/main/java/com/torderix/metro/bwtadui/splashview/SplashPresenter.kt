/*
 * Drives a splash advert screen: getAdverts loads a cached advert for a space id, or falls back to
 * a random bundled picture or a plain delay, and then ends the splash through the listener's
 * toNext. The host must call getAdverts once the view is attached, and forward onResume and
 * onPause. Leaving the splash is timed by a Handler delay (delayToNext) or an Rx per-second
 * countdown (startTimerTask). Both check mHasClickDetail, so once the user opens the advert's
 * detail the splash waits. onResume then moves on when the user returns.
 */
package com.torderix.metro.bwtadui.splashview

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Handler
import android.text.TextUtils

import com.torderix.metro.base.trace.TraceManager
import com.torderix.metro.basebiz.CommBizManager
import com.torderix.metro.bwtadui.TorderixAdManager
import com.torderix.metro.bwtadui.api.entity.AdvertInfo
import com.torderix.metro.bwtadui.data.BwtAdvertDataHelper
import com.torderix.metro.bwtadui.utils.BwtAdSplashUtil
import com.torderix.metro.sharedata.CityManager
import com.torderix.metro.tools.CommonUtil
import com.torderix.router.Router

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class SplashPresenter(val mContext: Context) : SplashContract.Presenter(), SensorEventListener {

    /**
     * Threshold compared with the absolute acceleration on each axis in onSensorChanged; above it
     * on any axis counts as a shake.
     */
    private val SENSOR_VALUE = 12
    private val mSensorManager: SensorManager = mContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val mHandler = Handler()
    private var mAdvertInfo: AdvertInfo? = null
    private var mHasClickDetail = false
    /**
     * Set by onPause and checked by onResume, so the resume branch only runs after a real pause.
     */
    private var mStop = false
    private var mDispose: Disposable? = null
    private var mListener: SplashView.OnGoToNextListener? = null
    /**
     * Seconds to wait in delayToNext; getAdverts keeps it within 1 to 5.
     */
    private var mDelayTime = 1


    override fun onResume() {
        // 注册传感器
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)

        // Runs only when an advert and listener exist and the screen was paused; sensor
        // registration above happens on every resume regardless.
        if (null == mAdvertInfo || null == mListener || !mStop) return
        mStop = false
        if (mHasClickDetail) {
            // The user is back from the advert detail, so the splash ends at once.
            toNext()
        } else if (mAdvertInfo!!.autoCloseSecond > 0) {
            // The countdown restarts from the full autoCloseSecond, because onPause disposed the
            // previous one.
            startTimerTask(mAdvertInfo!!.autoCloseSecond)
        } else {
            view?.showSkipView("跳过广告")
            mHandler.removeCallbacksAndMessages(null)
            delayToNext()
        }
    }

    override fun onPause() {
        mStop = true
        mDispose?.dispose()
        mSensorManager.unregisterListener(this)
    }

    override fun detachView() {
        super.detachView()
        mDispose?.dispose()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun getAdverts(spaceId: String, delayTime: Int, listener: SplashView.OnGoToNextListener) {
        try {
            // Out-of-range values fall back to 1, for example 7 becomes 1 and 3 stays 3.
            mDelayTime = if (1 <= delayTime && 5 >= delayTime) delayTime else 1
            mListener = listener
            // For a current city id of 86 or below, no advert is loaded at all.
            if (CityManager.getCurrCityId() <= 86) {
                delayToNext()
                return
            }
            mAdvertInfo = BwtAdvertDataHelper.getSplashAdvert(mContext, spaceId)
            if (null == mAdvertInfo || TextUtils.isEmpty(mAdvertInfo!!.resourceUploadPatch)) {
                if ((TorderixAdManager.getInstance().splashPics != null && TorderixAdManager.getInstance().splashPics!!.size > 0)) {
                    // Math.random() is below 1, so with 4 pictures i lands in 0 to 3.
                    var i = (Math.random() * TorderixAdManager.getInstance().splashPics!!.size).toInt()
                    if (i < TorderixAdManager.getInstance().splashPics!!.size) {
                        view?.showSplashImg(TorderixAdManager.getInstance().splashPics!!.get(i))
                    }
                    delayToNext()
                } else {
                    delayToNext()
                }
            } else {
                // Only in this branch can a countdown start or the advert be logged as shown.
                BwtAdSplashUtil.loadCacheSplash(mContext, mAdvertInfo) { success, path, fileName ->
                    if (!success || TextUtils.isEmpty(path)) {
                        delayToNext()
                    } else {
                        view?.showSplashImg(path, fileName, mAdvertInfo?.jumpWay)
                        onShowStats()
                        if (mAdvertInfo!!.autoCloseSecond > 0) {
                            startTimerTask(mAdvertInfo!!.autoCloseSecond)
                        } else {
                            view?.showSkipView("跳过广告")
                            delayToNext()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while loading still leaves the splash after the normal delay.
            delayToNext()
        }

    }

    fun onSwipe() {
        // Swipe opens the advert only for jumpWay "1", and only once.
        if ("1" == mAdvertInfo?.jumpWay && !mHasClickDetail) {
            onClick()
        }
    }

    override fun onClick() {
        if (mAdvertInfo == null) {
            return
        }
        if (!TextUtils.isEmpty(mAdvertInfo!!.jumpLink)) {
            // Set before navigating so pending delays and the countdown do not skip past the
            // detail page.
            mHasClickDetail = true
            onClickStats()
            if (mAdvertInfo!!.jumpLink!!.contains("://")) {
                var isMatch = false
                // The first scheme prefix that the link starts with decides the handling, and the
                // loop then stops.
                for (key in CommBizManager.getmSchemePackage().keys) {
                    if (!TextUtils.isEmpty(CommBizManager.getmSchemePackage().get(key))
                            && (mAdvertInfo!!.jumpLink!!.startsWith(CommBizManager.getmSchemePackage().get(key)!!))) {
                        isMatch = true
                        if (CommonUtil.checkApkExist(mContext, key)) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mAdvertInfo!!.jumpLink))
                            mContext.startActivity(intent)
                        } else {
                            // The target app is missing, so the flag is cleared and the pending
                            // delay or countdown can still end the splash.
                            mHasClickDetail = false
                        }
                        break
                    }
                }
                if (!isMatch) {
                    // Links with "://" that match no registered prefix go through the router by
                    // URL.
                    Router.getInstance().buildWithUrl(mAdvertInfo!!.jumpLink).navigation(mContext)
                }
            } else {
                Router.getInstance().buildWithName(mAdvertInfo!!.jumpLink).navigation(mContext)
            }
        }
    }

    override fun toNext() {
        mListener?.toNext()
    }

    override fun delayToNext() {
        mHandler.postDelayed(Runnable {
            // Skipped after a detail click; onResume then calls toNext instead.
            if (!mHasClickDetail)
                toNext()
        }, mDelayTime * 1000L)
    }


    private fun onShowStats() {
        if (mAdvertInfo != null) {
            // Event type 1 marks a show and 2 marks a click, in both the ad log and the trace
            // event.
            TorderixAdManager.getInstance().addLogs(1, mAdvertInfo!!.advertisementId, mAdvertInfo!!.adspaceCode, mAdvertInfo!!.adMaterielId)
            uploadUmeng(1)
        }
    }

    private fun onClickStats() {
        if (mAdvertInfo != null) {
            TorderixAdManager.getInstance().addLogs(2, mAdvertInfo!!.advertisementId, mAdvertInfo!!.adspaceCode, mAdvertInfo!!.adMaterielId)
            uploadUmeng(2)
        }
    }

    private fun uploadUmeng(eventType: Int) {
        val map: MutableMap<String, Any?> = HashMap()
        map["advertisementId"] = mAdvertInfo!!.advertisementId
        map["eventType"] = eventType
        map["adMaterielId"] = mAdvertInfo!!.adMaterielId
        // Event name is the ad space code followed by "_1" or "_2".
        TraceManager.getInstance().onEvent(mAdvertInfo!!.adspaceCode + "_" + eventType, map)
    }

    private fun startTimerTask(delay: Int) {
        // intervalRange emits 0 to delay at once and then every second, so with delay 3 the label
        // shows 3, 2, 1, 0 and toNext runs on the 0 tick.
        mDispose = Observable.intervalRange(0, delay.toLong() + 1, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t: Long? ->
                    val l = delay - t!!
                    view?.showSkipView("跳过广告 $l")
                    if (l == 0L && !mHasClickDetail) {
                        toNext()
                    }
                }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // With no advert, "2" differs from null, so it returns early as well.
        if ("2" != mAdvertInfo?.jumpWay || mHasClickDetail) return
        if (event != null) {
            val mSensorType = event.sensor.type
            val values = event.values
            if (mSensorType == Sensor.TYPE_ACCELEROMETER) {
                // A device lying still reads roughly 9.8 on one axis, which stays under the
                // threshold.
                if ((Math.abs(values[0]) > SENSOR_VALUE || Math.abs(values[1]) > SENSOR_VALUE
                                || Math.abs(values[2]) > SENSOR_VALUE)) {
                    onClick()
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }
}
