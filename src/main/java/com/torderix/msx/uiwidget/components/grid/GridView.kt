/*
 * A vertical LinearLayout that inflates its card layout in init; setData then fills a four-column
 * RecyclerView through one MenuViewBinder. The binder is kept across setData calls, so a listener
 * set once still applies to new data. A subclass picks another layout by overriding layoutId.
 */
package com.torderix.msx.uiwidget.components.grid

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3
import com.torderix.msx.uiwidget.R
import com.torderix.msx.uiwidget.components.BinderAdapter
import com.torderix.msx.uiwidget.components.OnListItemClickListener
import com.torderix.msx.uiwidget.components.menu.MenuViewBinder

/**
 * A titled card of a group's items, four to a row (icon above name); a tap reports the item's
 * position in the group.
 */
open class GridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * With columns 0 in a vertical grid, MenuViewBinder gets a per-row count of 0 and leaves item
     * widths to the layout.
     */
    private val binder = MenuViewBinder(R.layout.uibiz_menu_item_big_icon, false, null)

    /**
     * This is read from this class's init, before a subclass is constructed, so an override must
     * be a plain getter that needs no subclass state.
     */
    protected open val layoutId: Int
        get() = R.layout.uibiz_grid_view

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(layoutId, this, true)
    }

    fun setData(group: ModuleGroupV3) {
        val title = findViewById<TextView>(R.id.uibiz_tv_grid_title)
        title.text = group.groupName
        // An empty or null group name hides the title row.
        title.visibility = if (TextUtils.isEmpty(group.groupName)) View.GONE else View.VISIBLE
        val list = findViewById<RecyclerView>(R.id.uibiz_rv_grid)
        list.layoutManager = GridLayoutManager(context, 4)
        // A new adapter wraps the group's own itemList, not a copy, on each call.
        list.adapter = BinderAdapter(group.itemList, binder)
    }

    fun setOnListItemClickListener(listener: OnListItemClickListener?) {
        binder.setOnListItemClickListener(listener)
    }
}
