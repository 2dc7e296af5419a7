/*
 * BaseActivity implements it directly; BaseFragment forwards to its activity.
 */
package com.torderix.metro.base.mvp;

/**
 * What every MVP view offers its presenter: a loading dialog and a short message.
 */
public interface BaseView {
    void showLoadingDialog(CharSequence title, CharSequence msg);

    void dismissLoadingDialog();

    void toastMessage(String msg);
}
