/*
 * Stores the login token, a login flag and the user info as JSON in the bwt_user_manager
 * preferences. There is one instance per application context: getInstance builds a new one when it
 * is called with a different application. isLogin needs both the flag and a non-empty token, and
 * logout removes all three keys in one edit.
 */
package com.torderix.metro.sharedata;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.torderix.metro.sharedata.model.BwtUserInfo;

/**
 * The signed-in user: token, login state and user info, kept across starts.
 */
public class UserManager {
    private static final String SP_FILE = "bwt_user_manager";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_LOGIN = "is_login";
    private static final String KEY_USER_INFO = "user_info";
    /**
     * volatile, so the unlocked first check in getInstance sees a fully built instance.
     */
    private static volatile UserManager sInstance;

    private final Context mContext;
    private final SharedPreferences mSp;
    private final Gson mGson = new Gson();

    private UserManager(Context context) {
        mContext = context.getApplicationContext();
        mSp = mContext.getSharedPreferences(SP_FILE, Context.MODE_PRIVATE);
    }

    /**
     * The user of the running application (a new application, as each test's, gets its own).
     */
    public static UserManager getInstance(Context context) {
        // The outer check avoids the lock on the usual path, and the inner check stops two threads
        // from each building an instance.
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            synchronized (UserManager.class) {
                if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
                    sInstance = new UserManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Logged in when the login flag is set and a token is held.
     */
    public boolean isLogin() {
        // For example, a flag of true with a token of "" gives false, and so does a token whose
        // flag is unset.
        return mSp.getBoolean(KEY_LOGIN, false) && !TextUtils.isEmpty(getToken());
    }

    public String getToken() {
        return mSp.getString(KEY_TOKEN, "");
    }

    /**
     * Both values go into one edit, so they are applied together.
     */
    public void setTokenAndLoginStatus(String token, boolean isLogin) {
        mSp.edit().putString(KEY_TOKEN, token).putBoolean(KEY_LOGIN, isLogin).apply();
    }

    /**
     * The stored user info; an empty one (no user id) when nobody is signed in.
     */
    public BwtUserInfo getUserInfo() {
        // The null default separates an absent key from stored JSON.
        String json = mSp.getString(KEY_USER_INFO, null);
        // If Gson yields null for the stored text, the code below also falls back to an empty
        // info.
        BwtUserInfo info = json == null ? null : mGson.fromJson(json, BwtUserInfo.class);
        return info == null ? new BwtUserInfo() : info;
    }

    public void updateOrSaveUserInfo(BwtUserInfo userInfo) {
        // A null user info stores null under the key, which SharedPreferences treats as removal,
        // so getUserInfo then returns an empty info.
        mSp.edit().putString(KEY_USER_INFO, userInfo == null ? null : mGson.toJson(userInfo)).apply();
    }

    /**
     * Forgets the token, the login state and the user info.
     */
    public void logout() {
        // apply writes to disk in the background, but reads through this same SharedPreferences
        // see the removal at once.
        mSp.edit().remove(KEY_TOKEN).remove(KEY_LOGIN).remove(KEY_USER_INFO).apply();
    }
}
