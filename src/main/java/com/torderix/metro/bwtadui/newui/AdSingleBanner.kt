/*
 * A banner subclass that can re-request its shown space from the server, plus an alias for the
 * item click listener.
 */
package com.torderix.metro.bwtadui.newui

import android.content.Context
import android.util.AttributeSet

/**
 * Banner of one home row.
 */
class AdSingleBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AdBanner(context, attrs) {

    /** Reloads the shown ad space through the presenter, so its pages turn at the space's own interval. */
    fun useCustomInterval() {
        // Does nothing while no advert is shown or the first advert has no adspaceCode.
        mAdverts.firstOrNull()?.adspaceCode?.let { setSpaceId(it) }
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        setItemClickListener(listener)
    }
}
