/*
 * Builds a fresh header map from the strategy's config on each call, which subclasses then extend
 * or overwrite.
 */
package com.torderix.metro.network.strategy.impl;

import android.content.Context;
import android.text.TextUtils;

import com.torderix.metro.network.BwtHttpConfig;
import com.torderix.metro.network.BwtHttpManager;
import com.torderix.metro.network.strategy.IHeaderStrategy;
import com.torderix.metro.sharedata.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * MSX本地请求头策略：the app's identity, version, device and language from the config, and the
 * user's token when there is one. Empty values are left out.
 */
public class MSXLocalHeaderStrategy implements IHeaderStrategy {
    @Override
    public Map<String, String> getHeaders(BwtHttpConfig config) {
        Map<String, String> headers = new HashMap<>();
        put(headers, "appId", config.getAppId());
        put(headers, "version", config.getVersion());
        put(headers, "appVersion", config.getAppVersion());
        put(headers, "appVersionCode", config.getAppVersionCode());
        put(headers, "deviceId", config.getDeviceId());
        put(headers, "bundleId", config.getBundleId());
        put(headers, "language", config.getLanguage());
        put(headers, "pubParam", config.getPubParam());
        put(headers, "User-Agent", config.getUserAgent());
        // The token is read on every call, so signing in or out shows in the next request. Without
        // an application context, no token is sent.
        Context context = BwtHttpManager.getInstance().getApplicationContext();
        if (context != null) {
            put(headers, "token", UserManager.getInstance(context).getToken());
        }
        return headers;
    }

    /**
     * Skips null and "" values, so an unset field sends no header at all rather than an empty one.
     * Example: a config with no language gives no language header.
     */
    protected static void put(Map<String, String> headers, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            headers.put(name, value);
        }
    }
}
