/*
 * Builds one row view for each group item on every setData, with no recycling. Taps go to whatever
 * listener the field holds at tap time, so the listener may be set before or after the rows are
 * built.
 */
package com.torderix.msx.uiwidget.components.linear

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3
import com.torderix.msx.uiwidget.R
import com.torderix.msx.uiwidget.components.OnListItemClickListener

/**
 * A group's items as a list of rows (icon, name, description, arrow); a tap reports the row's
 * position in the group.
 */
class LinearView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var listener: OnListItemClickListener? = null

    init {
        orientation = VERTICAL
    }

    fun setData(group: ModuleGroupV3) {
        // Clears the previous group's rows so that repeated calls replace the rows instead of
        // appending.
        removeAllViews()
        // A null itemList leaves the list empty.
        group.itemList?.forEachIndexed { position, item ->
            val row = LayoutInflater.from(context).inflate(R.layout.uibiz_linear_item, this, false)
            row.findViewById<TextView>(R.id.uibiz_tv_linear_name).text = item.itemName
            val desc = row.findViewById<TextView>(R.id.uibiz_tv_linear_desc)
            desc.text = item.itemDesc
            desc.visibility = if (TextUtils.isEmpty(item.itemDesc)) View.GONE else View.VISIBLE
            Glide.with(this).load(item.itemIcon).placeholder(R.drawable.uibiz_menu_icon_default)
                .into(row.findViewById<ImageView>(R.id.uibiz_iv_linear_icon))
            // Each row captures its own index; the index stays in step with the group because rows
            // are rebuilt on every setData.
            row.setOnClickListener { listener?.onItemClick(position) }
            addView(row)
        }
    }

    fun setOnListItemClickListener(listener: OnListItemClickListener?) {
        this.listener = listener
    }
}
