package com.torderix.newsdk.qrcode.core;

import android.content.Context;

import com.torderix.newsdk.qrcode.util.AppContextHolder;

/**
 * The real client's session: it keeps the application context its requests use.
 */
public class QrCodeSession {

    public static void init(Context context) {
        AppContextHolder.setContext(context.getApplicationContext());
    }
}
