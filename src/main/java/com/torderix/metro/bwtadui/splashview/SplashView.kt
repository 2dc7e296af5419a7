/*
 * A FrameLayout that shows the splash advert and hands all decisions to a lazily created
 * SplashPresenter. The host calls setSpaceId to start loading and forwards its own onResume and
 * onPause. The presenter calls back into showSplashImg and showSkipView, while taps, swipes and
 * the skip label call back into the presenter. jumpWay picks the hint shown and the gesture wired:
 * "0" tap hint, "1" swipe, "2" shake (detected by the presenter's accelerometer), and "3" tap on
 * the image.
 */
package com.torderix.metro.bwtadui.splashview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.torderix.metro.bwtadui.R
import com.torderix.metro.tools.DensityUtil

class SplashView : FrameLayout, SplashContract.View {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private var mPresenter: SplashPresenter? = null
    private var startX: Float = 0F
    private var startY: Float = 0F
    /**
     * Minimum upward swipe in dp, converted to pixels with DensityUtil.dp2px before comparing.
     */
    private val SWIP_DISTANCE = 110f

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.bwtad_splash_view_new,
                this)
        findViewById<TextView>(R.id.tvSkip).setOnClickListener {
            // Skip goes straight to toNext without the presenter's detail-click check; taps before
            // setSpaceId do nothing because there is no presenter yet.
            mPresenter?.toNext()
        }
    }


    fun onResume() {
        mPresenter?.onResume()
    }

    fun onPause() {
        mPresenter?.onPause()
    }

    fun setSpaceId(spaceId: String, delayTime: Int, listener: OnGoToNextListener) {
        // The presenter is created and attached once; later calls reuse it and load again.
        if (mPresenter == null) {
            mPresenter = SplashPresenter(context)
            mPresenter?.attachView(this)
        }
        mPresenter?.getAdverts(spaceId, delayTime, listener)
    }

    override fun showSplashImg(path: String?, fileName: String?, jumpWay: String?) {
        if (TextUtils.isEmpty(path)) return
        findViewById<RelativeLayout>(R.id.rlSplashRoot).visibility = View.VISIBLE
        Glide.with(context).load(path).transform(CenterCrop())
                .into(findViewById<ImageView>(R.id.ivAd))
        // All three hint containers are hidden first so only the one for this jumpWay shows; an
        // unknown jumpWay leaves none and wires no tap.
        findViewById<RelativeLayout>(R.id.rlShakeToDetail).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rlSwipeToDetail).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llClickToDetail).visibility = View.GONE
        when (jumpWay) {
            "0" -> {
                Glide.with(context).asGif().load(R.mipmap.bwtad_ic_splash_click)
                        .transform(CenterInside()).into(findViewById<ImageView>(R.id.ivClickMore))
                findViewById<LinearLayout>(R.id.llClickToDetail).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llClickToDetail).setOnClickListener {
                    mPresenter?.onClick()
                }
            }
            "1" -> {
                findViewById<RelativeLayout>(R.id.rlSwipeToDetail).visibility = View.VISIBLE
                val set = AnimationSet(false)
                set.addAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.bwtad_splash_swipe_anim))
                set.repeatCount = Animation.INFINITE
                findViewById<ImageView>(R.id.ivSwipe).startAnimation(set)
                setSwipeTouchLisenter()
            }
            "2" -> {
                findViewById<RelativeLayout>(R.id.rlShakeToDetail).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivShake).startAnimation(
                        AnimationUtils.loadAnimation(context, R.anim.bwtad_splash_shake_anim))
            }
            "3" -> {
                findViewById<ImageView>(R.id.ivAd).setOnClickListener {
                    mPresenter?.onClick()
                }
            }
        }
    }

    override fun showSplashImg(drawableId: Int) {
        // Ids below 1 are ignored, leaving the view unchanged.
        if (drawableId < 1) return
        findViewById<RelativeLayout>(R.id.rlSplashRoot).visibility = View.VISIBLE
        Glide.with(context).load(drawableId)
                .transform(CenterInside()).into(findViewById<ImageView>(R.id.ivAd))
        // onClick acts only if the presenter holds an advert with a jump link, which on this
        // fallback path may not be the case.
        findViewById<ImageView>(R.id.ivAd).setOnClickListener {
            mPresenter?.onClick()
        }
    }

    override fun showSkipView(text: String?) {
        // Called once per second by the presenter's countdown, each time with the new remaining
        // number.
        findViewById<TextView>(R.id.tvSkip).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvSkip).setText(text)
    }


    private fun setSwipeTouchLisenter() {
        // Returns true for every event so later MOVE events keep arriving after DOWN.
        setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                startX = event.rawX
                startY = event.rawY
            } else if (event?.action == MotionEvent.ACTION_MOVE) {
                val disX = event.rawX - startX
                val disY = event.rawY - startY
                // Screen y grows downward, so a negative disY is an upward swipe; for example,
                // from y 1500 to 1100 gives -400, which fires when the converted threshold is 330
                // px and the horizontal move is under 400.
                if (Math.abs(disY) > Math.abs(disX) && (disY < -DensityUtil.dp2px(context, SWIP_DISTANCE))) {
                    // May fire on many MOVE events; the presenter's mHasClickDetail check stops
                    // repeat opens.
                    mPresenter?.onSwipe()
                }
            }
            return@setOnTouchListener true
        }
    }

    /**
     * Implemented by the host; the presenter calls it to end the splash.
     */
    interface OnGoToNextListener {
        fun toNext()
    }
}
