/*
 * Splits each row's gaps between cells' left and right offsets so every column loses equal width.
 */
package com.torderix.metro.widget.caringmenu

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torderix.metro.extensions.dp

/**
 * Even gaps between the cells of a grid of spanCount columns: 8 dp between neighbours and rows.
 */
class MarginItemDecoration(private val spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position, or a span count under 1, gets no offsets.
        if (position < 0 || spanCount < 1) return
        val column = position % spanCount
        val gap = 8.dp
        // Integer shares: with spanCount 3 and a 24 px gap, the columns get left/right 0/16, 8/8
        // and 16/0, so each loses 16 px.
        outRect.left = column * gap / spanCount
        outRect.right = gap - (column + 1) * gap / spanCount
        if (position >= spanCount) outRect.top = gap
    }
}
