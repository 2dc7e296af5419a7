/*
 * Single-column ModuleItemsView whose taps route by the tapped item's itemUrl. The listener is set
 * again on every setModuleGroup and reads from the group passed in then.
 */
package com.torderix.msx.uiwidget.components.card

import android.content.Context
import android.util.AttributeSet
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3
import com.torderix.msx.uiwidget.components.ModuleItemsView
import com.torderix.router.Router

/**
 * The metro card row: the card image of each of the group's items; a tap opens the item's page.
 */
class BwtMetroCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ModuleItemsView(context, attrs, 1) {

    fun setModuleGroup(group: ModuleGroupV3?) {
        setData(group)
        // The tap index is the adapter position, which matches the group's itemList index because
        // setData copies that list in order.
        setOnListItemClickListener { index ->
            Router.getInstance().buildWithUrl(group?.itemList?.get(index)?.itemUrl).navigation(context)
        }
    }
}
