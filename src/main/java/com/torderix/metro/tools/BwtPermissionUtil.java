/*
 * Requests runtime permissions through AndPermission and reports the outcome to a callback. The
 * status variant wraps its callback in a plain one. On denial it asks AndPermission whether the
 * denial is final, and routes the result to onAlwaysDenied or to onDenied.
 */
package com.torderix.metro.tools;

import android.app.Activity;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * Runtime permission checks and requests (through AndPermission).
 */
public class BwtPermissionUtil {

    public interface IPermissionCallback {
        void onGranted(List<String> permissions);

        void onDenied(List<String> permissions);
    }

    /**
     * Also tells a denial the user has made final ("don't ask again") apart from a plain one.
     */
    public interface IPermissionWithStatusCallback extends IPermissionCallback {
        void onAlwaysDenied(List<String> permissions);
    }

    /**
     * Checks only the current grant and never shows a prompt.
     */
    public static boolean checkPermission(Activity activity, String permission) {
        return AndPermission.hasPermissions(activity, permission);
    }

    public static void requestPermission(Activity activity, final IPermissionCallback callback, String... permissions) {
        // A null activity drops the request silently, and the callback is never called.
        if (activity == null) {
            return;
        }
        // The results arrive later through the actions below, once the user has answered the
        // system dialog.
        AndPermission.with(activity).runtime().permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> granted) {
                        callback.onGranted(granted);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> denied) {
                        callback.onDenied(denied);
                    }
                })
                .start();
    }

    /**
     * @param requestTime when the request was made (ms); the permission library itself tells a
     *                    final denial from a plain one
     */
    public static void requestPermission(final Activity activity, final IPermissionWithStatusCallback callback,
                                         long requestTime, String... permissions) {
        requestPermission(activity, new IPermissionCallback() {
            @Override
            public void onGranted(List<String> granted) {
                callback.onGranted(granted);
            }

            @Override
            public void onDenied(List<String> denied) {
                // The whole denied list goes to one callback. If any of the denied permissions is
                // final, e.g. camera final and location plain, both go to onAlwaysDenied.
                if (AndPermission.hasAlwaysDeniedPermission(activity, denied)) {
                    callback.onAlwaysDenied(denied);
                } else {
                    callback.onDenied(denied);
                }
            }
        }, permissions);
    }
}
