/*
 * Shows one menu group as a four-column grid of icon-and-title cells and sends taps to the app's
 * jump callback. The constructor builds the RecyclerView with an empty MineAdapter, so the grid
 * shows nothing until setMenuData is called. setMenuData picks, from the groups it is given, the
 * first group whose getAppAssociate() is 43 and hands that group's items to the adapter. The whole
 * view is hidden when that group is missing or has no items. A tap looks up the tapped item and
 * the current callback from the MineModuleManager singleton.
 */
package com.torderix.metro.mine.suzhou.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torderix.metro.R;
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3;
import com.torderix.metro.basebiz.api.entity.ModuleItemV3;
import com.torderix.metro.mine.suzhou.MineModuleManager;
import com.torderix.metro.mine.suzhou.adapter.MineAdapter;
import com.torderix.metro.mine.suzhou.callback.MineModuleJumpCallBack;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心模块
 */
public class GridMenuView extends FrameLayout {
    private MineAdapter mineAdapter;
    public GridMenuView(@NonNull Context context) {
        this(context,null);
    }

    public GridMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public GridMenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The layout is inflated without a parent and then added with FrameLayout's default layout
        // params.
        View view= LayoutInflater.from(context).inflate(R.layout.mine_suzhou_grid_view_layout,null);
        addView(view);
        RecyclerView rvMineMenu=view.findViewById(R.id.mine_rl_menu_container);
        GridLayoutManager layoutManager=new GridLayoutManager(context,4);
        rvMineMenu.setLayoutManager(layoutManager);
        // The adapter starts with an empty list so clicks and setNewData work before any data
        // arrives.
        mineAdapter=new MineAdapter(new ArrayList<ModuleItemV3>());
        rvMineMenu.setAdapter(mineAdapter);
        mineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ModuleItemV3 item= (ModuleItemV3) adapter.getData().get(position);
                // The callback is read at tap time rather than cached, so a callback registered
                // after this view was built is still used, and a tap does nothing while none is
                // set.
                MineModuleJumpCallBack mineModuleJumpCallBack= MineModuleManager.getInstance().getJumpCallBack();
                if (mineModuleJumpCallBack!=null){
                    mineModuleJumpCallBack.navigateByModuleItemV3(getContext(),item);
                }
            }
        });
    }

    /**
     * menuGroups must be non-null because getModuleGroup loops over it directly; a later call
     * replaces the shown items through setNewData rather than adding to them.
     */
    public void setMenuData(List<ModuleGroupV3> menuGroups){
        ModuleGroupV3 moduleGroup=getModuleGroup(menuGroups);
        if (moduleGroup==null || moduleGroup.getItemList()==null || moduleGroup.getItemList().isEmpty()){
            setVisibility(GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        mineAdapter.setNewData(moduleGroup.getItemList());
    }

    /**
     * Returns the first group whose getAppAssociate() equals 43, or null when none matches,
     * including for an empty list.
     */
    private ModuleGroupV3 getModuleGroup(List<ModuleGroupV3> menuGroups){
        for (ModuleGroupV3 moduleGroupV3:menuGroups){
            if (moduleGroupV3.getAppAssociate()==43){
                return moduleGroupV3;
            }
        }
        return null;
    }
}
