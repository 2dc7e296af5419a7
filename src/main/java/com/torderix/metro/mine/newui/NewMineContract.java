/*
 * Declares one View that two presenters drive. Presenter reloads the whole page through
 * refreshMine, and HeadPresenter feeds the header's account, coupon, balance and red-dot parts
 * into the same View. Data flows one way, from presenter calls into View setters such as
 * setMenuData, setUserInfo and setBusinessData. clearBusinessData and userLogout undo what those
 * setters showed.
 */
package com.torderix.metro.mine.newui;

import android.content.DialogInterface;

import com.torderix.metro.base.mvp.AbstractPresenter;
import com.torderix.metro.base.mvp.BaseView;
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3;
import com.torderix.metro.basebiz.api.entity.ModuleItemV3;
import com.torderix.metro.mine.suzhou.model.AccountResponse;
import com.torderix.metro.sharedata.model.BwtUserInfo;

import java.util.List;

/**
 * The mine page: its view, the page presenter and the header presenter.
 */
public interface NewMineContract {

    interface View extends BaseView {
        void showAlertDialog(String title, String msg, String[] buttons, DialogInterface.OnClickListener listener);

        void setMenuData(List<ModuleGroupV3> groups);

        void addHeaderAdapter(ModuleGroupV3 group);

        void refreshHeaderModule(String content, ModuleItemV3 item);

        void refreshHeaderModuleRedhot(boolean showRedDot, ModuleItemV3 item);

        void setTopData(ModuleGroupV3 group);

        void setUserInfo(BwtUserInfo userInfo);

        void userLogout();

        void showAuthidView();

        void hideAuthidView();

        void showMsgReddot();

        void hideMsgReddot();

        void setBusinessData(AccountResponse.AccountDetailBean accountDetailBean);

        void clearBusinessData();

        void refreshFinish();
    }

    abstract class Presenter extends AbstractPresenter<View> {
        public abstract void refreshMine(boolean isForce);
    }

    /**
     * Its methods have package access, so only a presenter in this package can implement or call
     * them, unlike Presenter's public refreshMine.
     */
    abstract class HeadPresenter extends AbstractPresenter<View> {
        abstract void setHasAccountInfo(boolean hasAccountInfo);

        abstract void setAccountModule(List<ModuleItemV3> accountModules);

        abstract void refreshCounponModule(ModuleItemV3 item);

        abstract void refreshAccountBalanceInfo(ModuleItemV3 item);

        abstract void refreshHeaderModule(ModuleItemV3 item);

        abstract void refreshHeaderModuleRedhot(ModuleItemV3 item);
    }
}
