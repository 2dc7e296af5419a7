package com.torderix.newsdk.qrcode.util;

import android.text.TextUtils;

public class ArrayUtils {

    public static void checkNotNull(String msg, Object o) {
        if (o == null) {
            throw new NullPointerException(msg);
        }
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    public static boolean isAllNotEmpty(String[] values) {
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                return false;
            }
        }
        return true;
    }
}
