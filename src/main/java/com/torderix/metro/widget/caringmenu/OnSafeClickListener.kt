/*
 * Adapts SafeOnClickListener so subclasses implement safeClick, which onSafeClick calls with the
 * clicked view.
 */
package com.torderix.metro.widget.caringmenu

import android.view.View
import com.torderix.metro.extensions.SafeOnClickListener

/**
 * A click listener that ignores clicks coming sooner than minInterval ms after the last one.
 */
abstract class OnSafeClickListener(minInterval: Long) : SafeOnClickListener(minInterval) {

    abstract fun safeClick(view: View)

    override fun onSafeClick(v: View) {
        safeClick(v)
    }
}
