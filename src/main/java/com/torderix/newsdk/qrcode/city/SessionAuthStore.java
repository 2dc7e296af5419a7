package com.torderix.newsdk.qrcode.city;

import android.text.TextUtils;

import com.torderix.newsdk.qrcode.entity.SessionAuthResult;
import com.torderix.newsdk.qrcode.storage.DataStore;

public class SessionAuthStore {

    /**
     * Whether the user's kept session is there and not expired.
     */
    public static boolean isValid(String userId) {
        SessionAuthResult result = DataStore.getSessionAuth(userId);
        return result != null && !TextUtils.isEmpty(result.session)
                && result.expireTime > System.currentTimeMillis();
    }
}
