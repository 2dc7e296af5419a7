package com.torderix.msx.uiwidget.components.quarter

import android.content.Context
import android.util.AttributeSet
import com.torderix.msx.uiwidget.components.ModuleItemsView

/**
 * The four-image advert row of a module group.
 */
class BwtQuarterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ModuleItemsView(context, attrs, 4)
