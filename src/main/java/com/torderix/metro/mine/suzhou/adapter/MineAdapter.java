/*
 * Binds each ModuleItemV3 to one grid cell of the mine_suzhou_grid_menu_item_view layout, setting
 * the title from the item name and loading the item icon into the cell with Glide.
 */
package com.torderix.metro.mine.suzhou.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torderix.metro.R;
import com.torderix.metro.basebiz.api.entity.ModuleItemV3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<ModuleItemV3,BaseViewHolder> {
    public MineAdapter(List<ModuleItemV3> moduleItems) {
        super(R.layout.mine_suzhou_grid_menu_item_view,moduleItems);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleItemV3 item) {
        helper.setText(R.id.tv_item_title,item.getItemName());
        ImageView ivIcon=helper.getView(R.id.iv_item_icon);
        // The default menu icon shows while the image loads, and Glide's into() replaces any
        // earlier request on the same recycled ImageView.
        Glide.with(ivIcon.getContext()).load(item.getItemIcon()).placeholder(R.drawable.mine_menu_default_icon).into(ivIcon);

    }
}
