/*
 * Rebuilds one equal-width cell per item on setDatas and keeps the items in the same order as the
 * child views, so cellOf can turn an item into a child index. refreshContent and showCouponDot
 * update a cell afterwards and do nothing for an item that is not shown.
 */
package com.torderix.msx.uiwidget.components.minetopview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.torderix.metro.basebiz.api.entity.ModuleItemV3
import com.torderix.metro.basebiz.util.RouterUtil
import com.torderix.msx.uiwidget.R

/**
 * The mine page's figures row (coupons, balance, rides): one cell an item, its figure above its
 * name; a tap opens the item's route. Cells are found again by the item's utility code.
 */
class MineTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val items = ArrayList<ModuleItemV3>()

    /**
     * Must run before refreshContent or showCouponDot; until then no cell can be found.
     */
    fun setDatas(list: List<ModuleItemV3>) {
        removeAllViews()
        items.clear()
        items.addAll(list)
        for (item in list) {
            val cell = LayoutInflater.from(context).inflate(R.layout.uibiz_mine_top_item, this, false)
            cell.findViewById<TextView>(R.id.uibiz_tv_mine_top_name).text = item.itemName
            cell.setOnClickListener { RouterUtil.navigateByModuleItemV3(context, item) }
            // Width 0 with weight 1 splits the row equally, so three items each get a third.
            addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun refreshContent(content: String, item: ModuleItemV3) {
        cellOf(item)?.findViewById<TextView>(R.id.uibiz_tv_mine_top_content)?.text = content
    }

    fun showCouponDot(show: Boolean, item: ModuleItemV3) {
        cellOf(item)?.findViewById<View>(R.id.uibiz_iv_mine_top_dot)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun cellOf(item: ModuleItemV3): View? {
        // Matches the same instance, or an equal non-null utilityCode, so a freshly fetched copy
        // of an item still finds its cell; an item with a null code matches only itself. The index
        // is valid as a child index because cells are added in list order.
        val index = items.indexOfFirst { it === item || (item.utilityCode != null && it.utilityCode == item.utilityCode) }
        return if (index < 0) null else getChildAt(index)
    }
}
