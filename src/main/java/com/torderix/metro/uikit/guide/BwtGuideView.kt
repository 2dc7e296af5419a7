/*
 * Draws a full-screen overlay on the activity's decor view: onDraw fills the mask colour and
 * clears a rounded hole around each target, while place() positions child views by their centre.
 * The Builder creates the view and fills in targets, images, sizes and listeners, and build()
 * hands it out. show() attaches the view and fades it in; dismiss() fades it out and then detaches
 * it.
 */
package com.torderix.metro.uikit.guide

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * A guide over the whole screen: a mask with a hole over the target views, and images and views
 * placed on it. Places are given in tenths of the screen's width (x) and height (y), sizes of
 * views in px of a 750 px wide design. A tap on a dismiss view closes the guide.
 */
class BwtGuideView private constructor(context: Context) : FrameLayout(context) {

    interface ShowcaseListener {
        fun onDisplay(showcaseView: BwtGuideView)

        fun onDismiss(showcaseView: BwtGuideView)
    }

    private val targets = ArrayList<View>()
    private var targetPadding = 0
    private var maskColor = Color.parseColor("#99000000")
    private var fadeIn = 0L
    private var fadeOut = 0L
    private val listeners = ArrayList<ShowcaseListener>()
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    init {
        // A ViewGroup skips onDraw unless told otherwise, and the CLEAR paint only makes pixels
        // transparent on a software layer; isClickable keeps touches from reaching the screen
        // below.
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        isClickable = true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(maskColor)
        val own = IntArray(2)
        getLocationInWindow(own)
        for (target in targets) {
            val at = IntArray(2)
            target.getLocationInWindow(at)
            // Targets report window coordinates, so this view's window position is subtracted: a
            // 200x80 target at (100, 300) with padding 10, over a guide at (0, 0), clears (90,
            // 290) to (310, 390).
            val rect = Rect(at[0] - own[0], at[1] - own[1], at[0] - own[0] + target.width, at[1] - own[1] + target.height)
            rect.inset(-targetPadding, -targetPadding)
            canvas.drawRoundRect(RectF(rect), 16f, 16f, clearPaint)
        }
        super.onDraw(canvas)
    }

    fun show() {
        // Only an Activity context has a decor view; any other context returns silently, and no
        // listener is told.
        val decor = (context as? Activity)?.window?.decorView as? ViewGroup ?: return
        alpha = 0f
        decor.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        animate().alpha(1f).setDuration(fadeIn).start()
        // Listeners hear onDisplay as soon as the view is added, before the fade-in ends.
        listeners.forEach { it.onDisplay(this) }
    }

    fun dismiss() {
        // Removal waits for the fade-out to end, but onDismiss listeners are called straight away.
        animate().alpha(0f).setDuration(fadeOut).withEndAction { (parent as? ViewGroup)?.removeView(this) }.start()
        listeners.forEach { it.onDismiss(this) }
    }

    private fun place(view: View, width: Int, height: Int, x: Float, y: Float) {
        val metrics = resources.displayMetrics
        val lp = LayoutParams(width, height)
        // WRAP_CONTENT is negative, so the measured size is used for centring instead; that size
        // is 0 for a view not yet measured.
        val w = if (width > 0) width else view.measuredWidth
        val h = if (height > 0) height else view.measuredHeight
        // The margins put the view's centre at x tenths of the width: 1080 px, x = 5 and w = 200
        // give 440.
        lp.leftMargin = (metrics.widthPixels * x / 10f - w / 2f).toInt()
        lp.topMargin = (metrics.heightPixels * y / 10f - h / 2f).toInt()
        // A view already in the guide only gets new layout params, so it can be placed again.
        if (view.parent == this) view.layoutParams = lp else addView(view, lp)
    }

    class Builder(private val context: Context?) {
        /**
         * Without a context there is no guide: every setter does nothing and build() throws.
         */
        private val guide = context?.let { BwtGuideView(it) }
        /**
         * Screen px per design px: a 1080 px wide screen gives 1.44, so an addShowView width of
         * 300 becomes 432 px.
         */
        private val designScale = (context?.resources?.displayMetrics?.widthPixels ?: 750) / 750f

        fun addTarget(view: View) = apply { guide?.targets?.add(view) }

        fun setTargetPadding(padding: Int) = apply { guide?.targetPadding = padding }

        /**
         * An image at (x, y), its own size times scale; with onTarget, (x, y) counts from the
         * first target's top left instead of the screen's.
         */
        fun addImage(resId: Int, x: Float, y: Float, scale: Float, onTarget: Boolean) = apply {
            val g = guide ?: return@apply
            val image = ImageView(context)
            image.setImageResource(resId)
            val d = image.drawable
            // A missing drawable or a zero scale gives 0, and WRAP_CONTENT is used instead.
            val w = ((d?.intrinsicWidth ?: 0) * scale).toInt()
            val h = ((d?.intrinsicHeight ?: 0) * scale).toInt()
            image.scaleType = ImageView.ScaleType.FIT_XY
            g.place(image, if (w > 0) w else LayoutParams.WRAP_CONTENT, if (h > 0) h else LayoutParams.WRAP_CONTENT, x, y)
            if (onTarget) {
                // The target's position is read now, so the target must be added and laid out
                // before this call; with no target, no offset is added.
                g.targets.firstOrNull()?.let { t ->
                    val at = IntArray(2)
                    t.getLocationInWindow(at)
                    (image.layoutParams as LayoutParams).apply { leftMargin += at[0]; topMargin += at[1] }
                }
            }
        }

        fun setMaskColor(color: String) = apply { guide?.maskColor = Color.parseColor(color) }

        fun setDuration(fadeIn: Int, fadeOut: Int) = apply {
            guide?.fadeIn = fadeIn.toLong()
            guide?.fadeOut = fadeOut.toLong()
        }

        /** A tap on this view closes the guide (after the view's own click). */
        fun setDismissView(view: View) = apply {
            view.setOnTouchListener { v, event ->
                if (event.action == android.view.MotionEvent.ACTION_UP) v.post { guide?.dismiss() }
                false
            }
        }

        fun addFloatView(view: View) = apply {
            // A view that already has a parent is ignored; otherwise it sits at the top left at
            // its own size.
            if (view.parent == null) guide?.addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }

        /** Places a view: its size in design px, its centre at (x, y). */
        fun addShowView(view: View, width: Int, height: Int, x: Float, y: Float) = apply {
            guide?.place(view, (width * designScale).toInt(), (height * designScale).toInt(), x, y)
        }

        fun addShowcaseListener(listener: ShowcaseListener) = apply { guide?.listeners?.add(listener) }

        fun build(): BwtGuideView = guide ?: throw IllegalStateException("no context for the guide")
    }
}
