/*
 * A state-saving pager adapter that serves fragments from a list the caller builds and resumes
 * only the current page. setTabEntity swaps both lists and refreshes the pager. getItemPosition
 * returns POSITION_NONE for any fragment no longer in the list, so the pager drops it.
 */
package com.torderix.metro.tabindicator.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.torderix.metro.tabindicator.TabBean

/**
 * One page per tab, each the tab's fragment; new tabs (after a city change) replace every page.
 */
class IndicatorFragmentAdapter(fm: FragmentManager, private var tabs: List<TabBean>?, indicator: PageIndicator?,
                               private var fragments: MutableList<Fragment>) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    fun setTabEntity(tabs: List<TabBean>?, fragments: MutableList<Fragment>) {
        this.tabs = tabs
        this.fragments = fragments
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getItemPosition(`object`: Any): Int = if (fragments.contains(`object`)) POSITION_UNCHANGED else POSITION_NONE

    /**
     * The title is the tab's routerName; a position out of range, or no tabs, gives null.
     */
    override fun getPageTitle(position: Int): CharSequence? = tabs?.getOrNull(position)?.routerName
}
