/*
 * The same grid as GridView; only the inflated layout differs. layoutId is a getter with no
 * backing field, so it already gives this value during the superclass init.
 */
package com.torderix.msx.uiwidget.components.grid

import android.content.Context
import android.util.AttributeSet
import com.torderix.msx.uiwidget.R

/**
 * The grid without its card: the items lie on the page's background.
 */
class GridViewNc @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GridView(context, attrs) {
    override val layoutId: Int
        get() = R.layout.uibiz_grid_view_nc
}
