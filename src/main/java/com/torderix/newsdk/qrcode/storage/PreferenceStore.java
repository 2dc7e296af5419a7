package com.torderix.newsdk.qrcode.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Named SharedPreferences files; values are kept as strings.
 */
public class PreferenceStore {

    private static SharedPreferences prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String file, String key, Object value) {
        prefs(context, file).edit().putString(key, value == null ? null : String.valueOf(value)).commit();
    }

    public static String getString(Context context, String file, String key) {
        return prefs(context, file).getString(key, null);
    }

    public static void clear(Context context, String file) {
        prefs(context, file).edit().clear().commit();
    }

    public static void remove(Context context, String file, String key) {
        prefs(context, file).edit().remove(key).commit();
    }
}
