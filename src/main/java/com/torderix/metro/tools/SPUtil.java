/*
 * Wraps private SharedPreferences files chosen by name: every call opens the file afresh through
 * sp(), reads return the given default (or "", 0, 0L) when the key is absent, and put() writes one
 * key and commits before returning.
 */
package com.torderix.metro.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences by file name: typed reads with defaults, and one put for any plain value.
 */
public class SPUtil {

    /**
     * MODE_PRIVATE keeps the file to this app, and the same name always gives the same
     * preferences, so readers and put() must agree on fileName.
     */
    private static SharedPreferences sp(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String fileName, String key) {
        return getString(context, fileName, key, "");
    }

    public static String getString(Context context, String fileName, String key, String defValue) {
        return sp(context, fileName).getString(key, defValue);
    }

    public static int getInt(Context context, String fileName, String key) {
        return getInt(context, fileName, key, 0);
    }

    public static int getInt(Context context, String fileName, String key, int defValue) {
        return sp(context, fileName).getInt(key, defValue);
    }

    public static long getLong(Context context, String fileName, String key) {
        return getLong(context, fileName, key, 0L);
    }

    public static long getLong(Context context, String fileName, String key, long defValue) {
        return sp(context, fileName).getLong(key, defValue);
    }

    public static boolean getBoolean(Context context, String fileName, String key, boolean defValue) {
        return sp(context, fileName).getBoolean(key, defValue);
    }

    /**
     * Stores a String, Integer, Long, Boolean or Float (anything else as its string form).
     */
    public static boolean put(Context context, String fileName, String key, Object value) {
        // A key must be read with the getter for the type it was stored as; a value saved as Long
        // and read with getInt throws ClassCastException from SharedPreferences.
        SharedPreferences.Editor editor = sp(context, fileName).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            // Any other type, such as a Double, is stored as text: 1.5 becomes "1.5" and must be
            // read back with getString.
            editor.putString(key, value.toString());
        }
        // commit() writes to disk synchronously and returns whether the write succeeded.
        return editor.commit();
    }
}
