/*
 * Delegates the MVP view calls to the hosting activity instead of keeping its own dialog, so one
 * loading dialog serves a screen and all its pages.
 */
package com.torderix.metro.base;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.torderix.metro.base.mvp.BaseView;
import com.torderix.metro.tools.ToastUtil;
import com.torderix.metro.uikit.dialog.BwtAlertDialog;

/**
 * Page (fragment) base: the MVP view's loading dialog and messages go through its activity.
 */
public class BaseFragment extends Fragment implements BaseView {

    @Override
    public void showLoadingDialog(CharSequence title, CharSequence msg) {
        Activity activity = getActivity();
        // When the fragment is detached or its activity is not a BaseView, the call does nothing.
        if (activity instanceof BaseView) {
            ((BaseView) activity).showLoadingDialog(title, msg);
        }
    }

    @Override
    public void dismissLoadingDialog() {
        Activity activity = getActivity();
        if (activity instanceof BaseView) {
            ((BaseView) activity).dismissLoadingDialog();
        }
    }

    @Override
    public void toastMessage(String msg) {
        // getContext returns null while the fragment is not attached; the message is dropped then.
        if (getContext() != null) {
            ToastUtil.showMessage(getContext(), msg);
        }
    }

    /** An alert with these buttons; the listener hears which one was tapped. */
    public void showAlertDialog(String title, String msg, String[] buttons, DialogInterface.OnClickListener listener) {
        // requireContext throws IllegalStateException when detached, unlike the methods above,
        // which skip quietly.
        new BwtAlertDialog.Builder(requireContext()).setTitle(title).setMessage(msg).setButtons(buttons, listener).create().show();
    }
}
