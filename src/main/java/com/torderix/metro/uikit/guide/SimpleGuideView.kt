/*
 * Builds a one-off overlay on the activity's decor view from the added targets and one dismiss
 * target. show() creates a layer that masks the screen, clears each target's shape, and places
 * each target's bitmap above or below it. Positions come from bounds(), the view's window
 * rectangle. The holes are recomputed on every draw, but the pictures are placed once, when show()
 * runs.
 */
package com.torderix.metro.uikit.guide

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * A one-step guide over the activity: a dim mask with a hole over each target, the target's
 * picture beside it, and a dismiss picture whose tap runs its action.
 */
class SimpleGuideView(private val activity: Activity?) {

    enum class TargetGravity { TOP, BOTTOM }

    enum class TargetShape { RECTANGLE, RECTANGLE_ROUND, OVAL }

    /**
     * offsetX shifts only the target's picture, not the hole.
     */
    open class Target(val view: View?, val bitmap: Bitmap?, val gravity: TargetGravity, val shape: TargetShape) {
        internal var offsetX = 0

        /** Moves the picture along x from the target's left edge. */
        fun setGuideOffsetX(offsetX: Int) {
            this.offsetX = offsetX
        }
    }

    class DismissTarget(val view: View?, val bitmap: Bitmap?, val onDismiss: () -> Unit, val gravity: TargetGravity) {
        internal var offsetY = 0

        /** Moves the picture along y from the target's edge. */
        fun setOffsetY(offsetY: Int) {
            this.offsetY = offsetY
        }
    }

    private val targets = ArrayList<Target>()
    private var dismissTarget: DismissTarget? = null
    private var layer: FrameLayout? = null

    fun addTarget(target: Target) {
        targets.add(target)
    }

    fun setDismissTarget(target: DismissTarget) {
        dismissTarget = target
    }

    fun show() {
        // A null activity makes show() return without adding anything.
        val decor = activity?.window?.decorView as? ViewGroup ?: return
        val overlay = object : FrameLayout(activity) {
            private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

            override fun onDraw(canvas: Canvas) {
                canvas.drawColor(MASK)
                for (t in targets) {
                    // A null target view draws no hole and gets no picture.
                    val r = RectF(bounds(t.view) ?: continue)
                    when (t.shape) {
                        TargetShape.RECTANGLE -> canvas.drawRect(r, clear)
                        TargetShape.RECTANGLE_ROUND -> canvas.drawRoundRect(r, 20f, 20f, clear)
                        TargetShape.OVAL -> canvas.drawOval(r, clear)
                    }
                }
            }
        }
        overlay.setWillNotDraw(false)
        overlay.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // The clickable layer takes every touch, so the screen below is blocked until hide().
        overlay.isClickable = true
        for (t in targets) {
            val r = bounds(t.view) ?: continue
            // TOP puts the picture's bottom at the target's top, so top 400 and a 120 px bitmap
            // give a top margin of 280; BOTTOM starts it at the target's bottom.
            addPicture(overlay, t.bitmap, r.left + t.offsetX, if (t.gravity == TargetGravity.BOTTOM) r.bottom else r.top - (t.bitmap?.height ?: 0))
        }
        dismissTarget?.let { d ->
            val r = bounds(d.view) ?: return@let
            val y = if (d.gravity == TargetGravity.BOTTOM) r.bottom + d.offsetY else r.top - d.offsetY - (d.bitmap?.height ?: 0)
            // The dismiss picture is centred on the target (centre 540 and width 200 give 440),
            // and offsetY pushes it away from the target on either side. A tap only runs
            // onDismiss; the layer stays until hide().
            addPicture(overlay, d.bitmap, r.centerX() - (d.bitmap?.width ?: 0) / 2, y).setOnClickListener { d.onDismiss() }
        }
        decor.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Only the layer from the last show() is kept, and hide() removes that one.
        layer = overlay
    }

    fun hide() {
        // Does nothing when no layer is shown.
        layer?.let { (it.parent as? ViewGroup)?.removeView(it) }
        layer = null
    }

    private fun bounds(view: View?): android.graphics.Rect? {
        if (view == null) return null
        val at = IntArray(2)
        view.getLocationInWindow(at)
        // These window coordinates are used unchanged as positions within the overlay.
        return android.graphics.Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    private fun addPicture(parent: FrameLayout, bitmap: Bitmap?, x: Int, y: Int): ImageView {
        val image = ImageView(parent.context)
        image.setImageBitmap(bitmap)
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.leftMargin = x
        lp.topMargin = y
        parent.addView(image, lp)
        return image
    }

    companion object {
        private val MASK = Color.parseColor("#99000000")
    }
}
