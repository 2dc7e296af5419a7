package com.torderix.newsdk.qrcode.entity.helper;

import com.torderix.newsdk.qrcode.entity.SessionAuthResult;
import com.torderix.newsdk.qrcode.storage.DataStore;

public class SessionAuthHelper {

    public static void saveHttpReqSessionAuth(SessionAuthResult result) {
        DataStore.saveSessionAuth(result.userId, result);
    }
}
