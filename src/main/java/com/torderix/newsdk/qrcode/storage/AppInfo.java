package com.torderix.newsdk.qrcode.storage;

import android.content.Context;

import com.torderix.newsdk.qrcode.util.AppContextHolder;

public class AppInfo {

    public static String getPackageName() {
        Context context = AppContextHolder.getContext();
        return context == null ? "" : context.getPackageName();
    }
}
