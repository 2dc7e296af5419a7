/*
 * Passes each page-selected event from the pager to the given function with the new page index,
 * while the scroll and state callbacks keep the library's empty defaults.
 */
package com.torderix.metro.tabindicator.business

import androidx.viewpager.widget.ViewPager

/**
 * Tells the main screen which tab became the current page.
 */
class TabChangeListener(private val onSelected: (Int) -> Unit) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        onSelected(position)
    }
}
