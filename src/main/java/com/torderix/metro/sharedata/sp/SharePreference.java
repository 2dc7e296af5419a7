/*
 * A singleton over the bwt_share_data preferences. Every method opens the file through
 * BaseApplication's instance, so none of them may run before that instance exists. The device
 * token is created on its first read. The other values are plain reads and writes, with defaults
 * of false and "".
 */
package com.torderix.metro.sharedata.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.torderix.metro.base.BaseApplication;

import java.util.UUID;

/**
 * App-wide stored values: this install's device token, the push client id, the message read
 * state and the last day the switch-city dialog was shown.
 */
public class SharePreference {
    private static final String SP_FILE = "bwt_share_data";
    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static final String KEY_PUSH_TOKEN = "push_token";
    private static final String KEY_MSG_READ_STATUS = "msg_read_status";
    private static final String KEY_SWITCH_CITY_TIME = "last_show_switch_city_dialog_time";
    private static final SharePreference INSTANCE = new SharePreference();

    public static SharePreference getInstance() {
        return INSTANCE;
    }

    /**
     * Fetched on each call rather than kept, since getSharedPreferences returns the same cached
     * object for a given name within a process.
     */
    private SharedPreferences sp() {
        return BaseApplication.getINSTANCE().getSharedPreferences(SP_FILE, Context.MODE_PRIVATE);
    }

    /**
     * A random id made once per install and kept.
     */
    public synchronized String getDeviceToken() {
        // The null default means an absent key and an empty stored string both lead to a new
        // token.
        String token = sp().getString(KEY_DEVICE_TOKEN, null);
        if (TextUtils.isEmpty(token)) {
            // Dropping the dashes turns the 36-character UUID text into 32 hex characters.
            token = UUID.randomUUID().toString().replace("-", "");
            // Because the method is synchronized, two first callers cannot generate and store
            // different tokens.
            sp().edit().putString(KEY_DEVICE_TOKEN, token).apply();
        }
        return token;
    }

    public void setPushToken(String pushToken) {
        sp().edit().putString(KEY_PUSH_TOKEN, pushToken).apply();
    }

    public boolean getMsgReadStatus() {
        return sp().getBoolean(KEY_MSG_READ_STATUS, false);
    }

    public String getLastShowSwitchCityDialogTime() {
        return sp().getString(KEY_SWITCH_CITY_TIME, "");
    }

    /**
     * The date text is stored as given, and the getter returns "" until the first set.
     */
    public void setLastShowSwitchCityDialogTime(String date) {
        sp().edit().putString(KEY_SWITCH_CITY_TIME, date).apply();
    }
}
