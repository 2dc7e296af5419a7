/*
 * Gates Android logcat output behind a static switch that starts off and can only be turned on,
 * prefixing every tag with a shared constant.
 */
package com.solvaza.top.util;

import android.util.Log;

public class ALog {

    private static boolean isLog;

    private static String TAG = "AdSdk----";


    public static void openLog() {
        isLog = true;
    }

    public static void d(String tag, String message) {
        if (isLog) {
            // For example, tag "X" is written to the log as "AdSdk----X".
            Log.d(TAG + tag, message);
        }
    }

    public static void i(String tag, String message) {
        if (isLog) {
            Log.i(TAG + tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (isLog) {
            Log.e(TAG + tag, message);
        }
    }

}
