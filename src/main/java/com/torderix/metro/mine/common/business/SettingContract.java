/*
 * Pairs the settings screen with its presenter. The presenter fills the screen through the View
 * calls, such as the module list, the exit button and dialogs, and answers the screen's taps
 * through clickExit and clickMenuItem. AbstractPresenter ties the presenter to this View type.
 */
package com.torderix.metro.mine.common.business;

import android.content.DialogInterface;

import com.torderix.metro.base.mvp.AbstractPresenter;
import com.torderix.metro.base.mvp.BaseView;
import com.torderix.metro.basebiz.api.entity.ModuleInfo;

import java.util.List;

/**
 * The settings page: its view and presenter.
 */
public interface SettingContract {

    interface View extends BaseView {
        void showAlertDialog(String title, String msg, String[] buttons, DialogInterface.OnClickListener listener);

        void showExitBtn(int visibility);

        void showModuleInfo(List<ModuleInfo> moduleInfos);

        void refreshModule();

        void closeCurrPage();
    }

    abstract class Presenter extends AbstractPresenter<View> {
        public abstract void init();

        public abstract void clickExit();

        public abstract void clickMenuItem(ModuleInfo moduleInfo);
    }
}
