/*
 * Static helpers with no state. Three read identifiers from system services and fall back to an
 * empty string where the system gives none. The fourth forwards a menu click to the statistics.
 */
package com.torderix.metro.basebiz.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.torderix.metro.base.trace.TraceManager;

/**
 * 业务工具：device identifiers for the log upload, and menu click statistics.
 */
public class Util {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * "" when the system does not give the subscriber id to the app.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMSI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm == null ? null : tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (SecurityException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getMac(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        // An empty string when there is no Wi-Fi manager, no connection info or no address.
        return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
    }

    /**
     * Counts a click on the menu item with this code.
     */
    public static void addStatistics(String itemCode) {
        // A null code records nothing.
        if (itemCode != null) {
            TraceManager.getInstance().onEvent(itemCode);
        }
    }
}
