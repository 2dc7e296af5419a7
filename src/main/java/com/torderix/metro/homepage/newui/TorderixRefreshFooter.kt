/*
 * The refresh layout's footer is a plain TextView, so it is just centred text that callers set
 * through setFootViewText.
 */
package com.torderix.metro.homepage.newui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshFooter

/**
 * The home page's refresh footer: a line of text under the rows.
 */
class TorderixRefreshFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs), RefreshFooter {

    init {
        gravity = Gravity.CENTER
    }

    fun setFootViewText(text: String) {
        this.text = text
    }
}
