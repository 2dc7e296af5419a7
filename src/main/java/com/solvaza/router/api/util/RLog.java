/*
 * Gates Android logging behind one static switch: each i, w and e overload checks sLoggable and
 * only then forwards to android.util.Log, using the fixed tag unless one is passed in. Output
 * stays off until showLog(true) is called.
 */
package com.solvaza.router.api.util;

import android.util.Log;

/**
 * 日志输出
 */
public class RLog {
    private static boolean sLoggable = false;
    private static final String TAG = "ActivityRouter";

    /**
     * 开放日志输出方法
     */
    public static void showLog(boolean showLogs) {
        sLoggable = showLogs;
    }

    public static void i(String msg) {
        if (sLoggable) {
            Log.i(TAG, msg);
        }

    }

    public static void i(String tag, String msg) {
        if (sLoggable) {
            Log.i(tag, msg);
        }
    }

    public static void w(String msg) {
        if (sLoggable) {
            Log.w(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (sLoggable) {
            Log.e(TAG, msg);
        }
    }

    public static void e(String msg, Throwable tr) {
        if (sLoggable) {
            Log.e(TAG, msg, tr);
        }
    }
}
