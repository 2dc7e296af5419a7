/*
 * The contract for a tab bar that also listens to the pager's page changes. Callers bind it to a
 * pager, set the tab objects and then call notifyDataSetChanged to rebuild.
 * setOnPageChangeListener takes an extra listener of page changes.
 */
package com.torderix.metro.tabindicator.widget

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.torderix.metro.tabindicator.TabBean

/**
 * A tab bar bound to a [ViewPager]: it follows the pager's page and turns it on a tap.
 */
interface PageIndicator : ViewPager.OnPageChangeListener {
    fun setViewPager(view: ViewPager)

    fun setViewPager(view: ViewPager, initialPosition: Int)

    fun setCurrentItem(item: Int)

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener)

    /** Rebuilds the tabs from the tab objects. */
    fun notifyDataSetChanged()

    fun setTabObjects(mTabObjects: List<TabBean>)

    fun getTabContentView(position: Int): View?
}
