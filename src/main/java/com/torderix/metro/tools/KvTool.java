/*
 * Wraps one SharedPreferences file per store id, named with a fixed prefix and opened on the
 * application context. put chooses the typed setter by the value's runtime class, turns null into
 * a removal and stores any other value as Gson JSON. Typed getters read values back directly, and
 * the class getter parses JSON from a string entry.
 */
package com.torderix.metro.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torderix.metro.base.BaseApplication;

/**
 * Key-value store by store id (a default one and named ones), kept apart from the files of
 * {@link SPUtil}. Objects are stored as JSON.
 */
public class KvTool {
    private static final String DEFAULT_ID = "default";
    private static final String PREFIX = "kvtool_";
    private static final Gson GSON = new Gson();

    private final SharedPreferences mSp;

    private KvTool(String id) {
        Context context = BaseApplication.getINSTANCE();
        // Store id "cards" opens the file "kvtool_cards", and the default store opens
        // "kvtool_default".
        mSp = context.getSharedPreferences(PREFIX + id, Context.MODE_PRIVATE);
    }

    public static KvTool obtain() {
        return new KvTool(DEFAULT_ID);
    }

    public static KvTool obtain(String id) {
        return new KvTool(id);
    }

    public boolean put(String key, Object value) {
        SharedPreferences.Editor editor = mSp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, GSON.toJson(value));
        }
        // commit writes to disk before it returns and reports success, so put blocks the calling
        // thread.
        return editor.commit();
    }

    public String get(String key, String defValue) {
        return mSp.getString(key, defValue);
    }

    public boolean get(String key, boolean defValue) {
        return mSp.getBoolean(key, defValue);
    }

    public int get(String key, int defValue) {
        return mSp.getInt(key, defValue);
    }

    public long get(String key, long defValue) {
        return mSp.getLong(key, defValue);
    }

    public <T> T get(String key, Class<T> clazz, T defValue) {
        String json = mSp.getString(key, null);
        if (json == null) {
            return defValue;
        }
        T value = GSON.fromJson(json, clazz);
        // The JSON text "null" parses to null, which also gives the default.
        return value == null ? defValue : value;
    }

    public void remove(String key) {
        // remove also writes synchronously with commit.
        mSp.edit().remove(key).commit();
    }
}
