package com.torderix.newsdk.qrcode.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own key/value file. save answers 0 once the value is written, -1 when it can't be.
 */
public class SharedStore {

    private static final String FILE = "TRIP2.8.1bwt_sdk_store";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static int save(Context context, String key, String value) {
        if (context == null) {
            return -1;
        }
        return prefs(context).edit().putString(key, value).commit() ? 0 : -1;
    }

    public static String get(Context context, String key) {
        return context == null ? null : prefs(context).getString(key, null);
    }

    public static void remove(Context context, String key) {
        if (context != null) {
            prefs(context).edit().remove(key).commit();
        }
    }
}
