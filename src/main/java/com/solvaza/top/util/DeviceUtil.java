/*
 * Provides the device values used in ad requests: a user agent cached in a static field after the
 * first lookup, and the Android ID, read fresh on every call.
 */
package com.solvaza.top.util;

import android.content.Context;
import android.provider.Settings;
import android.webkit.WebSettings;

public class DeviceUtil {

    private static String userAgent;

    /**
     * The WebView's default user agent, read once; the system http agent where no WebView is.
     */
    public static String getDefaultUAString(Context context) {
        // The field is neither synchronized nor volatile, so two first calls at the same time may
        // both do the lookup.
        if (userAgent == null) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Exception e) {
                // The fallback is cached too. Only if http.agent is also null does the next call
                // try the lookup again.
                userAgent = System.getProperty("http.agent");
            }
        }
        return userAgent;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
