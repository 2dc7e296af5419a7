/*
 * BaseQuickAdapter binds each ModuleGroupV3 to the tab_item_more_feature layout, and convert
 * rebuilds that row's item views on every bind.
 */
package com.torderix.metro.tabindicator.business

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torderix.metro.R
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3
import com.torderix.router.Router

/**
 * The more-features list: one row per group, its name over its items; a tap on an item opens its
 * route.
 */
class MoreFeatureAdapter(data: List<ModuleGroupV3>) : BaseQuickAdapter<ModuleGroupV3, BaseViewHolder>(R.layout.tab_item_more_feature, data) {

    override fun convert(helper: BaseViewHolder, item: ModuleGroupV3) {
        helper.setText(R.id.tv_group_name, item.groupName)
        val container = helper.getView<LinearLayout>(R.id.ll_group_items)
        // Rows are recycled, so the previous group's items must be removed first, or they would
        // pile up.
        container.removeAllViews()
        // A null item list gives an empty group.
        for (module in item.itemList.orEmpty()) {
            val view = TextView(mContext)
            view.text = module.itemName
            // Padding is set in pixels, not dp.
            view.setPadding(0, 16, 0, 16)
            // Each listener captures its own module, so a tap opens that item's URL.
            view.setOnClickListener { Router.getInstance().buildWithUrl(module.itemUrl).navigation(mContext) }
            container.addView(view)
        }
    }
}
