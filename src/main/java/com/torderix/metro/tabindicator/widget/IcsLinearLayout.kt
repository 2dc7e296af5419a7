/*
 * A horizontal row aligned to its bottom that does not clip its children, so a taller tab view can
 * draw above the row's top. The caller sets each tab's width, and the two-pass measure sets the
 * height.
 */
package com.torderix.metro.tabindicator.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * The row of tab views of the tab bar, side by side along the bottom; a big tab may reach above
 * the row.
 */
class IcsLinearLayout(context: Context) : LinearLayout(context) {
    init {
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
        clipChildren = false
    }

    // A tab lays its views out from its bottom edge and so fills any height it is offered: the row
    // first learns its tallest tab's own height, then gives every tab that height.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An unspecified height lets each tab report its natural height, and the row's measured
        // height becomes the tallest of them.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        // The second pass fixes the row at that height, e.g. tabs of 48 and 64 px are measured
        // against 64.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY))
    }

    fun getChildViewCount(): Int = childCount

    fun getChildViewAt(index: Int): View? = getChildAt(index)

    fun addChildView(view: View, width: Int, isBig: Boolean) {
        // A big tab is as wide as the others; its taller icon reaches above the row.
        addView(view, LayoutParams(width, LayoutParams.WRAP_CONTENT))
    }

    fun removeAllChildView() {
        removeAllViews()
    }
}
