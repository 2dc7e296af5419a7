package com.torderix.msx.uiwidget.components.treble

import android.content.Context
import android.util.AttributeSet
import com.torderix.msx.uiwidget.components.ModuleItemsView

/**
 * The three-image advert row of a module group.
 */
class BwtTrebleIView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ModuleItemsView(context, attrs, 3)
