/*
 * Stores a fingerprint flag per mobile number in its own preferences file through SPUtil. The key
 * is the number's text, and an unknown number reads as off.
 */
package com.torderix.metro.tools;

import android.content.Context;

/**
 * Whether fingerprint login is switched on, per account (mobile number).
 */
public class FingerPrintSpHelper {
    private static final String SP_FILE = "bwt_fingerprint";

    public static boolean isFingerPrintEnable(Context context, String mobile) {
        // String.valueOf turns a null mobile into the text "null", so every null caller shares one
        // key.
        return SPUtil.getBoolean(context, SP_FILE, String.valueOf(mobile), false);
    }

    public static void setFingerPrintEnable(Context context, String mobile, boolean enable) {
        SPUtil.put(context, SP_FILE, String.valueOf(mobile), enable);
    }
}
