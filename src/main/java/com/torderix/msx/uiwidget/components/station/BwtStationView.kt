package com.torderix.msx.uiwidget.components.station

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The nearby-station row's container; the home page binds nothing into it.
 */
class BwtStationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
