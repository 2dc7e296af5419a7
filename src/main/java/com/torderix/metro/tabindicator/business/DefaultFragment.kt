/*
 * Returns a new empty FrameLayout each time the view is created, so the tab shows a blank page and
 * keeps no state.
 */
package com.torderix.metro.tabindicator.business

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * The empty page of a tab whose route has no fragment in this build (a missing route, or one
 * that opens an activity).
 */
class DefaultFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
