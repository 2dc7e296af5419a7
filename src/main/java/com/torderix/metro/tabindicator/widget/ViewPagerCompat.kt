/*
 * A ViewPager with a switch. When view touch mode is on, the pager neither intercepts nor handles
 * touches, so swipes reach the child views and never turn pages, while setCurrentItem still
 * changes the page.
 */
package com.torderix.metro.tabindicator.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * The main screen's pager; in view touch mode it ignores swipes, so pages change by the tab bar
 * alone.
 */
class ViewPagerCompat @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var viewTouchMode = false

    fun setViewTouchMode(viewTouchMode: Boolean) {
        this.viewTouchMode = viewTouchMode
    }

    /**
     * Returning false leaves the whole gesture to the child views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = !viewTouchMode && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = !viewTouchMode && super.onTouchEvent(ev)
}
