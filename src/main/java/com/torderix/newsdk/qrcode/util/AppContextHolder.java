package com.torderix.newsdk.qrcode.util;

import android.content.Context;

/**
 * The application context the SDK was set up with (by checkSdkAuth).
 */
public class AppContextHolder {

    private static Context context;

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }
}
