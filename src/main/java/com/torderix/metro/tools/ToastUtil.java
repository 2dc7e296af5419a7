/*
 * Shows short toasts on the application context, ignoring a null context or empty text, so the
 * toast is not tied to the calling activity.
 */
package com.torderix.metro.tools;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {
    public static void showMessage(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, int resId) {
        if (context != null) {
            // The string is resolved first; an unknown resId throws Resources.NotFoundException.
            showMessage(context, context.getString(resId));
        }
    }

    public static void showToast(Context context, String msg) {
        showMessage(context, msg);
    }
}
