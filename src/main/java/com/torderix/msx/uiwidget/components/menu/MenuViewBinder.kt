/*
 * Binds MenuEntity rows for menus and grids, and fixes each entry's width when its holder is
 * created so that a set number of entries fit across the list. The listener passed in is
 * registered at construction and read by BinderAdapter on taps. lightTheme is read at bind time,
 * so setLightTheme affects rows bound after the call.
 */
package com.torderix.msx.uiwidget.components.menu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torderix.msx.uiwidget.R
import com.torderix.msx.uiwidget.components.ItemViewBinder
import com.torderix.msx.uiwidget.components.OnListItemClickListener
import com.torderix.msx.uiwidget.entity.MenuEntity

/**
 * One menu entry (icon above name) in the given item layout. hasDivider: a row of five or more
 * entries, which gets a divider line under each entry; columns: the entries a row holds
 * (none given: a vertical grid's span, or half the entries of a two-row menu).
 */
class MenuViewBinder(
    private val layoutRes: Int,
    private val hasDivider: Boolean,
    private val columns: Int,
    listener: OnListItemClickListener?
) : ItemViewBinder<MenuEntity?, MenuViewBinder.Holder>() {
    /**
     * False by default, which gives dark grey names.
     */
    private var lightTheme = false

    /**
     * With columns 0, widths come from the list's own layout.
     */
    constructor(layoutRes: Int, hasDivider: Boolean, listener: OnListItemClickListener?) : this(layoutRes, hasDivider, 0, listener)

    /**
     * This form never shows the divider.
     */
    constructor(layoutRes: Int, columns: Int, listener: OnListItemClickListener?) : this(layoutRes, false, columns, listener)

    init {
        setOnListItemClickListener(listener)
    }

    /** White names, for menus drawn over a dark background image. */
    fun setLightTheme(light: Boolean) {
        lightTheme = light
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val view = inflater.inflate(layoutRes, parent, false)
        // The list may not be laid out yet; its layout manager holds the width it measures to. Two
        // rows that scroll sideways hold half the entries each, at most four to the width.
        val manager = (parent as RecyclerView).layoutManager as GridLayoutManager
        // For example, in a sideways menu 7 entries give (7+1)/2 = 4 per row, each a quarter of
        // the width; 3 give 2 at half width; 12 give 6, capped to 4, so the rest scroll. A
        // vertical grid with no columns gives 0.
        val perRow = if (columns > 0) columns else if (manager.orientation == RecyclerView.HORIZONTAL)
            ((parent.adapter!!.itemCount + 1) / 2).coerceIn(1, 4) else 0
        // A width of 0 means the list has not been measured yet; the inflated width is kept, and
        // holders made then keep it.
        if (perRow > 0 && manager.width > 0) {
            view.layoutParams.width = manager.width / perRow
        }
        return Holder(view)
    }

    /**
     * A null item shows no name, and because Glide gets a null model it shows the error drawable,
     * which here is the default icon.
     */
    override fun onBindViewHolder(holder: Holder, item: MenuEntity?) {
        holder.name.text = item?.itemName
        holder.name.setTextColor(if (lightTheme) Color.WHITE else Color.DKGRAY)
        // Not every item layout has a divider, so a missing one is skipped.
        holder.divider?.visibility = if (hasDivider) View.VISIBLE else View.GONE
        Glide.with(holder.icon).load(item?.itemIcon).placeholder(R.drawable.uibiz_menu_icon_default)
            .error(R.drawable.uibiz_menu_icon_default).into(holder.icon)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.uibiz_iv_menu_icon)
        val name: TextView = view.findViewById(R.id.uibiz_tv_menu_name)
        val divider: View? = view.findViewById(R.id.uibiz_menu_divider)
    }
}
