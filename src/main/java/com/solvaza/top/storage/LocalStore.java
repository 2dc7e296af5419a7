/*
 * A single shared store reads and writes strings in the private preferences file ad_sdk. The file
 * is looked up again from AdSdk's context on every call.
 */
package com.solvaza.top.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvaza.top.AdSdk;

/**
 * The SDK's key-value store, kept in the application's shared preferences.
 */
public class LocalStore {
    private static final LocalStore instance = new LocalStore();

    public static LocalStore instance() {
        return instance;
    }

    private SharedPreferences prefs() {
        Context context = AdSdk.getInstance().getContext();
        // Returns null until the SDK holds a context; until then reads return null and writes are
        // dropped without notice.
        return context == null ? null : context.getSharedPreferences("ad_sdk", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        SharedPreferences prefs = prefs();
        return prefs == null ? null : prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // apply writes to disk in the background, so the call returns at once, while later
            // reads in the same process already see the new value.
            prefs.edit().putString(key, value).apply();
        }
    }
}
