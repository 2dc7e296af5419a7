package com.torderix.newsdk.qrcode.city;

import android.content.Context;
import android.text.TextUtils;

import com.torderix.newsdk.qrcode.request.RequestConfig;
import com.torderix.newsdk.qrcode.request.RequestManager;
import com.torderix.newsdk.qrcode.storage.DataStore;
import com.torderix.newsdk.qrcode.util.AppContextHolder;
import com.torderix.newsdk.qrcode.util.AuthUtils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the SDK's modules. checkSdkAuth sets the SDK up for the whole process: the context is
 * kept in AppContextHolder, where every module (and DataStore) reads it.
 */
public class BaseModule2 {

    protected static boolean initialized;
    private static final AtomicInteger tagIds = new AtomicInteger();

    protected boolean initSuccess;

    /**
     * 初始化: needs a context and the host app's name.
     */
    public boolean checkSdkAuth(Context context, String appName, String userId, String busType) {
        if (context == null || TextUtils.isEmpty(appName)) {
            AuthUtils.i(String.format("checkSdkAuth fail, context:%s appName:%s", context, appName));
            return false;
        }
        AppContextHolder.setContext(context.getApplicationContext());
        DataStore.initStorage();
        DataStore.save("TRIP2.8.1USERID", userId);
        RequestManager.init(new RequestConfig("2.8.1"));
        AuthUtils.i(String.format("checkSdkAuth success, appName:%s userId:%s busType:%s", appName, userId, busType));
        initialized = true;
        initSuccess = true;
        return true;
    }

    public Context getContext() {
        return AppContextHolder.getContext();
    }

    protected static int nextTagId() {
        return tagIds.incrementAndGet();
    }
}
