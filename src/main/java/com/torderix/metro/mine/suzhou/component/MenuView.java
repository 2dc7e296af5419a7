/*
 * Draws one menu group as a single row of up to four equal-width items separated by dividers, each
 * opening its module through the app's jump callback. setMenuData picks, from the groups it is
 * given, the first group whose getAppAssociate() is 41. It hides the whole view when that group is
 * missing or has no items. Otherwise it rebuilds the row from scratch, so calling it again never
 * stacks old items. Each item's click listener looks up the current callback from the
 * MineModuleManager singleton when tapped.
 */
package com.torderix.metro.mine.suzhou.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.torderix.metro.R;
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3;
import com.torderix.metro.basebiz.api.entity.ModuleItemV3;
import com.torderix.metro.mine.suzhou.MineModuleManager;
import com.torderix.metro.mine.suzhou.callback.MineModuleJumpCallBack;

import java.util.List;

/**
 * 个人中心菜单view
 */
public class MenuView extends FrameLayout {
    private LinearLayout menuContainer;
    public MenuView(@NonNull Context context) {
        this(context,null);
    }

    public MenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view=LayoutInflater.from(context).inflate(R.layout.mine_suzhou_menuview_layout,null);
        // The inflated layout is added with explicit MATCH_PARENT width and WRAP_CONTENT height
        // because inflating with a null parent drops the layout's own root params.
        addView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        menuContainer=view.findViewById(R.id.mine_ll_menu_container);
    }

    /**
     * menuGroups must be non-null, since getModuleGroup iterates it without a check.
     */
    public void setMenuData(List<ModuleGroupV3> menuGroups){
        ModuleGroupV3 moduleGroup=getModuleGroup(menuGroups);
        if (moduleGroup==null){
            setVisibility(GONE);
            return;
        }
        List<ModuleItemV3> itemList=moduleGroup.getItemList();
        if (itemList==null || itemList.isEmpty()){
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Clearing first makes the method safe to call repeatedly: each call shows only the latest
        // group's items.
        menuContainer.removeAllViews();
        LayoutInflater mInflater=LayoutInflater.from(getContext());
        // Only the first four items are shown; for example, a group of six items yields four items
        // and three dividers, and a group of one item yields a single item with no divider.
        for (int index=0;index<itemList.size() && index<4;index++){
            final ModuleItemV3 moduleItemV3=itemList.get(index);
            View menuItem=mInflater.inflate(R.layout.mine_suzhou_menu_item_view,null);
            ImageView ivIcon=menuItem.findViewById(R.id.iv_item_icon);
            TextView tvTitle=menuItem.findViewById(R.id.tv_item_title);
            // moduleItemV3 is final per iteration, so each listener keeps its own item; the
            // callback is fetched on tap and skipped when null.
            menuItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MineModuleJumpCallBack mineModuleJumpCallBack= MineModuleManager.getInstance().getJumpCallBack();
                    if (mineModuleJumpCallBack!=null){
                        mineModuleJumpCallBack.navigateByModuleItemV3(getContext(),moduleItemV3);
                    }
                }
            });
            Glide.with(getContext()).load(moduleItemV3.getItemIcon()).placeholder(R.drawable.mine_menu_default_icon).into(ivIcon);
            tvTitle.setText(moduleItemV3.getItemName());
            // Weight 1 on every item makes the shown items split the row width equally, whether
            // one or four are present.
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight=1;
            menuContainer.addView(menuItem,params);
            // divider only between the items that are shown
            if (index!=Math.min(itemList.size(),4) - 1){
                menuContainer.addView(mInflater.inflate(R.layout.mine_suzhou_menu_item_divider,null));
            }
        }
    }

    /**
     * Returns the first group whose getAppAssociate() equals 41, or null when none matches.
     */
    private ModuleGroupV3 getModuleGroup(List<ModuleGroupV3> menuGroups){
        for (ModuleGroupV3 moduleGroupV3:menuGroups){
            if (moduleGroupV3.getAppAssociate()==41){
                return moduleGroupV3;
            }
        }
        return null;
    }
}
