/*
 * Binds ModuleItemV3 items into grid cells with BaseQuickAdapter: convert sets each cell's name
 * and loads its icon with Glide, and the item click listener routes the tapped item through
 * RouterUtil.
 */
package com.torderix.metro.widget.caringmenu

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torderix.metro.R
import com.torderix.metro.basebiz.api.entity.ModuleItemV3
import com.torderix.metro.basebiz.util.RouterUtil

/**
 * The feature grid's cells: each item's icon and name; a tap opens the item's page.
 */
class FeatureModuleAdapter : BaseQuickAdapter<ModuleItemV3, BaseViewHolder>(R.layout.hp_item_feature_module, null) {

    init {
        // data[position] is the item under the tapped cell in the adapter's current list.
        setOnItemClickListener { _, view, position -> RouterUtil.navigateByModuleItemV3(view.context, data[position]) }
    }

    override fun convert(helper: BaseViewHolder, item: ModuleItemV3) {
        helper.setText(R.id.hp_tv_feature_name, item.itemName)
        val icon = helper.getView<ImageView>(R.id.hp_iv_feature_icon)
        // The default menu icon shows while loading and stays when the load fails.
        Glide.with(icon).load(item.itemIcon).placeholder(R.drawable.uibiz_menu_icon_default)
            .error(R.drawable.uibiz_menu_icon_default).into(icon)
    }
}
