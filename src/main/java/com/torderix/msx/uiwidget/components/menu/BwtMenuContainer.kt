/*
 * Rebuilds everything on each setData. The entries are reordered by MenuTransformer into the list
 * held here, then a layout manager and a new adapter are set for the mode. Without a binder the
 * adapter is cleared and nothing shows.
 */
package com.torderix.msx.uiwidget.components.menu

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torderix.msx.uiwidget.components.BinderAdapter
import com.torderix.msx.uiwidget.components.ItemViewBinder
import com.torderix.msx.uiwidget.entity.MenuEntity
import com.torderix.msx.uiwidget.utils.MenuTransformer

/**
 * A menu row. Mode 0 and 1: a grid of up to five columns (1: the small-icon style); mode 2 and 3:
 * two rows that scroll sideways. The entries are laid out in MenuTransformer's order for the mode,
 * and a tap reports its position in that order.
 */
class BwtMenuContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    /**
     * The adapter keeps this list by reference, so it is refilled, never replaced.
     */
    private val items: MutableList<MenuEntity?> = ArrayList()

    init {
        isNestedScrollingEnabled = false
    }

    fun setData(data: List<MenuEntity?>?, binder: ItemViewBinder<MenuEntity?, *>?, mode: Int) {
        items.clear()
        items.addAll(MenuTransformer.transform(data, mode))
        layoutManager = if (mode == 2 || mode == 3) {
            // Two rows that scroll sideways: positions 0 and 1 fill the first column top and
            // bottom, 2 and 3 the next, and so on.
            GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
        } else {
            // For example, 3 entries give 3 columns, 8 give 5 columns over two rows, and 0 still
            // gives 1, because a grid needs at least one span.
            GridLayoutManager(context, items.size.coerceIn(1, 5))
        }
        adapter = binder?.let { BinderAdapter(items, it) }
    }
}
