package com.torderix.msx.uiwidget.components.couple

import android.content.Context
import android.util.AttributeSet
import com.torderix.msx.uiwidget.components.ModuleItemsView

/**
 * The two-image advert row of a module group.
 */
class BwtCoupleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ModuleItemsView(context, attrs, 2)
