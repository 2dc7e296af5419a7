package com.torderix.msx.uiwidget.components.weather

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The weather slot of a top bar; the mine page's top bar keeps it hidden.
 */
class BwtWeatherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
