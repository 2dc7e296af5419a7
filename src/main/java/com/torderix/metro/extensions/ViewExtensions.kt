/*
 * View helpers: dp converts through the system display density, rounding half up, and
 * SafeOnClickListener drops clicks that come too close together.
 */
package com.torderix.metro.extensions

import android.content.res.Resources
import android.view.View

/** This many dp in pixels. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * A click listener that ignores clicks coming sooner than [interval] ms after the last one.
 */
abstract class SafeOnClickListener(private val interval: Long) : View.OnClickListener {
    // Starts at 0, so the first click passes.
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // With an interval of 500, clicks at 1000 and 1300 ms run only the first. A click at 1500
        // runs and becomes the new reference, because rejected clicks leave the time alone.
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            onSafeClick(v)
        }
    }

    abstract fun onSafeClick(v: View)
}
