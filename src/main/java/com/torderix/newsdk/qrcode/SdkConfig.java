/*
 * Keeps the server address in a static field shared by all callers; AuthManager reads it at each
 * request.
 */
package com.torderix.newsdk.qrcode;

/**
 * The SDK's configuration: the address of the ride-code server. The host app sets it before it
 * uses the SDK; while it is empty no request is sent and setTag uploads nothing.
 */
public class SdkConfig {

    private static String config;

    public static void setConfig(String serverUrl) {
        config = serverUrl;
    }

    public static String getConfig() {
        return config;
    }
}
