package com.torderix.msx.uiwidget.components.menu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torderix.msx.uiwidget.R
import com.torderix.msx.uiwidget.components.ItemViewBinder
import com.torderix.msx.uiwidget.components.OnListItemClickListener
import com.torderix.msx.uiwidget.entity.MenuEntity

/**
 * One menu entry (icon above name) in the given item layout. hasDivider: a row of five or more
 * entries, which gets a divider line under each entry; columns: the entries a row holds.
 */
class MenuViewBinder(
    private val layoutRes: Int,
    private val hasDivider: Boolean,
    private val columns: Int,
    listener: OnListItemClickListener?
) : ItemViewBinder<MenuEntity?, MenuViewBinder.Holder>() {
    private var lightTheme = false

    constructor(layoutRes: Int, hasDivider: Boolean, listener: OnListItemClickListener?) : this(layoutRes, hasDivider, 0, listener)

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
        if (columns > 0 && parent.width > 0) {
            view.layoutParams.width = parent.width / columns
        }
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, item: MenuEntity?) {
        holder.name.text = item?.itemName
        holder.name.setTextColor(if (lightTheme) Color.WHITE else Color.DKGRAY)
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
