/*
 * Shows a module group's item images in a RecyclerView. The layout manager is chosen once in init
 * from columns, and the adapter works on the items list held here, which setData refills in place
 * before notifying. The single ImageBinder both makes rows and holds the click listener, so
 * setOnListItemClickListener may be called before or after setData. Subclasses fix the columns,
 * for example 1 for the metro card row and 2 for the couple row.
 */
package com.torderix.msx.uiwidget.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3
import com.torderix.metro.basebiz.api.entity.ModuleItemV3
import com.torderix.msx.uiwidget.R

/**
 * The images of a module group's items, side by side in the given number of columns, or in one row
 * that scrolls sideways (columns 0). A tap reports the item's index in the group.
 */
open class ModuleItemsView(context: Context, attrs: AttributeSet?, columns: Int) : RecyclerView(context, attrs) {
    /**
     * The adapter holds this same list object, so it is only cleared and refilled, never replaced.
     */
    private val items: MutableList<ModuleItemV3> = ArrayList()
    private val binder = ImageBinder()

    init {
        // With nested scrolling off, a page that contains this list does the scrolling instead of
        // the list.
        isNestedScrollingEnabled = false
        // For example, columns 2 gives two images to a row, while 0 or a negative count gives one
        // sideways row.
        layoutManager = if (columns > 0) GridLayoutManager(context, columns)
        else LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = BinderAdapter(items, binder)
    }

    fun setData(group: ModuleGroupV3?) {
        items.clear()
        // A null group or a null itemList leaves the view empty.
        group?.itemList?.let { items.addAll(it) }
        adapter?.notifyDataSetChanged()
    }

    fun setOnListItemClickListener(listener: OnListItemClickListener?) {
        binder.setOnListItemClickListener(listener)
    }

    private class ImageBinder : ItemViewBinder<ModuleItemV3, ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
            object : ViewHolder(inflater.inflate(R.layout.uibiz_item_module_image, parent, false)) {}

        override fun onBindViewHolder(holder: ViewHolder, item: ModuleItemV3) {
            val image = holder.itemView.findViewById<ImageView>(R.id.uibiz_iv_module_image)
            // The item name becomes the image's accessibility label.
            image.contentDescription = item.itemName
            // The default drawable shows while loading, and again if the load fails or the icon is
            // null.
            Glide.with(image).load(item.itemIcon).placeholder(R.drawable.uibiz_default_placeholder)
                .error(R.drawable.uibiz_default_placeholder).into(image)
        }
    }
}
