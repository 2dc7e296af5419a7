package com.torderix.msx.uiwidget.components.slide

import android.content.Context
import android.util.AttributeSet
import com.torderix.msx.uiwidget.components.ModuleItemsView

/**
 * The advert row of a module group with five or more images, scrolling sideways.
 */
class BwtSlideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ModuleItemsView(context, attrs, 0)
