/*
 * Shows a toast through ToastUtil on the application instance, so callers need no context of their
 * own.
 */
package com.torderix.metro.tools;

import com.torderix.metro.base.BaseApplication;

/**
 * Short toast on the application context.
 */
public class BwtToast {
    public static void showShort(String msg) {
        ToastUtil.showMessage(BaseApplication.getINSTANCE(), msg);
    }
}
