package com.torderix.metro.tabindicator.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * The row of tab views of the tab bar, side by side along the bottom; a big tab may reach above
 * the row.
 */
class IcsRelativeLayout(context: Context) : LinearLayout(context) {
    init {
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
        clipChildren = false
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
