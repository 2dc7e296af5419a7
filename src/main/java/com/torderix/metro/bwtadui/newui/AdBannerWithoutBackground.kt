/*
 * A banner subclass that keeps its own background and can give its pages an item layout, by
 * setting AdBanner's protected fields. A layout set later applies to pages built after that.
 */
package com.torderix.metro.bwtadui.newui

import android.content.Context
import android.util.AttributeSet

/**
 * Banner without the adverts' colour behind it; its pages may use an item layout (an ImageView,
 * or a layout holding one with the id iv_adv).
 */
class AdBannerWithoutBackground @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AdBanner(context, attrs) {

    init {
        mShowBackground = false
    }

    fun setItemLayout(layoutRes: Int) {
        mItemLayout = layoutRes
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        setItemClickListener(listener)
    }
}
