/*
 * Names a platform, starts its SDK from a context and an app id, and reports through the callback
 * that was set.
 */
package com.solvaza.top.ad.adapter;

import android.content.Context;

/**
 * Starts one third-party ad SDK; AdLoaderRegistry names the implementations.
 */
public interface ThirdSdkInit {

    String getPlatformType();

    void init(Context context, String appId);

    void setThirdSdkInitCallback(ThirdSdkInitCallback callback);
}
