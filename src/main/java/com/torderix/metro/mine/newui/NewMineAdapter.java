/*
 * Binds each ModuleGroupV3 of the "mine" list to one of five layouts, chosen by its item type. The
 * grid, linear, grid-nc and menu layouts share one click listener per bound group. That listener
 * records a statistic, then posts permission and scan items to EventBus and sends everything else
 * to RouterUtil. The type 46 top view also gets an eye toggle, stored in preferences, that reports
 * its new state to an optional listener.
 */
package com.torderix.metro.mine.newui;

import android.text.TextUtils;
import android.view.View;

import com.torderix.metro.R;
import com.torderix.metro.basebiz.api.Util;
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3;
import com.torderix.metro.basebiz.api.entity.ModuleItemV3;
import com.torderix.metro.basebiz.util.RouterUtil;
import com.torderix.metro.homepage.common.util.permission.PermissionEventV3;
import com.torderix.metro.mine.suzhou.component.TopViewWh;
import com.torderix.metro.sharedata.UserManager;
import com.torderix.metro.tools.SPUtil;
import com.torderix.metro.tools.StringUtil;
import com.torderix.msx.uiwidget.components.OnListItemClickListener;
import com.torderix.msx.uiwidget.components.grid.GridView;
import com.torderix.msx.uiwidget.components.grid.GridViewNc;
import com.torderix.msx.uiwidget.components.linear.LinearView;
import com.torderix.msx.uiwidget.components.menu.BwtMenuContainer;
import com.torderix.msx.uiwidget.components.menu.MenuViewBinder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class NewMineAdapter extends BaseMultiItemQuickAdapter<ModuleGroupV3, BaseViewHolder> {
    /**
     * Public reference to the last bound type 46 top view; it is replaced each time that row is
     * bound.
     */
    public TopViewWh topViewWh;
    public BusinessEyeStateListener listener;

    public NewMineAdapter(List<ModuleGroupV3> data) {
        this(data, null);
    }

    public NewMineAdapter(List<ModuleGroupV3> data, BusinessEyeStateListener listener) {
        super(data);
        // Each type number must match the item type of a group to get its layout; these five are
        // the only types given layouts here.
        addItemType(11, R.layout.mine_newui_grid);
        addItemType(12, R.layout.mine_newui_lineaner);
        addItemType(2, R.layout.hp_home_newui_container_menu);
        addItemType(24, R.layout.mine_newui_grid_nc);
        addItemType(46, R.layout.mine_newui_score_item);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleGroupV3 item) {
        OnListItemClickListener listItemClickListener = new OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the group's own item list, so it is only valid for the
                // group this listener was created for.
                ModuleItemV3 moduleItemV3 = item.getItemList().get(position);
                Util.addStatistics(moduleItemV3.getItemCode());
                //统计添加

                if (!StringUtil.isEmpty(moduleItemV3.getRemark()) && moduleItemV3.getRemark().startsWith("android.permission")) {
                    EventBus.getDefault().post(new PermissionEventV3("permission", moduleItemV3));
                    return;
                } else if (TextUtils.equals("msx://m.torderix.com/scan/index", moduleItemV3.getItemUrl()) || TextUtils.equals("BWTScanPage", moduleItemV3.getItemUrl())) {
                    EventBus.getDefault().post(new PermissionEventV3("scan", moduleItemV3));
                    return;
                }
                RouterUtil.navigateByModuleItemV3(mContext, moduleItemV3);
            }
        };
        // True only when the group has at least five items; a null list counts as false.
        boolean hasFiveOrMore = item.getItemList() != null && item.getItemList().size() >= 5;
        switch (helper.getItemViewType()) {
            case 11:
                GridView gridView = helper.getView(R.id.mine_grid_view);
                gridView.setData(item);
                gridView.setOnListItemClickListener(listItemClickListener);
                break;
            case 12:
                LinearView linearView = helper.getView(R.id.mine_linear_view);
                linearView.setData(item);
                linearView.setOnListItemClickListener(listItemClickListener);
                break;
            case 2:
                BwtMenuContainer bwtMenuContainer = helper.getView(R.id.menu_container);
                bwtMenuContainer.setData(item.getItemList(), new MenuViewBinder(R.layout.uibiz_menu_item_big_icon, hasFiveOrMore, listItemClickListener), 0);
                break;
            case 24:
                GridViewNc gridViewNc = helper.getView(R.id.mine_grid_view_nc);
                gridViewNc.setData(item);
                gridViewNc.setOnListItemClickListener(listItemClickListener);
                break;
            case 46:
                topViewWh = helper.getView(R.id.mine_top_view);
                topViewWh.setMenuData(item.getItemList());

                if (topViewWh != null) {
                    // The icon reflects the stored "isEyeOpen" flag in the "bwt_user" preferences,
                    // which defaults to true when nothing is stored.
                    topViewWh.getIvEye().setImageResource(SPUtil.getBoolean(Objects.requireNonNull(topViewWh.getContext()), "bwt_user", "isEyeOpen", true) ? R.mipmap.bwt_ic_open_eye : R.mipmap.bwt_ic_close_eye);
                    //眼睛闭眼监听
                    topViewWh.getIvEye().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Logged-out users cannot toggle; the click is ignored.
                            if (!UserManager.getInstance(topViewWh.getContext()).isLogin()) return;

                            // Reads the current flag, stores its inverse, and then shows the icon
                            // for the new state. So a stored false now means the eye is opening.
                            boolean isEyeOpen = SPUtil.getBoolean(Objects.requireNonNull(topViewWh.getContext()), "bwt_user", "isEyeOpen", true);
                            SPUtil.put(topViewWh.getContext(), "bwt_user", "isEyeOpen", !isEyeOpen);
                            if (!isEyeOpen) {//睁眼
                                topViewWh.getIvEye().setImageResource(R.mipmap.bwt_ic_open_eye);
                                if (listener != null) {
                                    listener.onOpenState();
                                }
                            } else {//闭眼
                                topViewWh.getIvEye().setImageResource(R.mipmap.bwt_ic_close_eye);
                                if (listener != null) {
                                    listener.onCloseState();
                                }
                            }

                        }
                    });
                }
                break;
        }
    }

    /**
     * Callback for the top view's eye toggle: onOpenState after switching to open, onCloseState
     * after switching to closed.
     */
    public interface BusinessEyeStateListener {
        void onOpenState();

        void onCloseState();
    }
}
