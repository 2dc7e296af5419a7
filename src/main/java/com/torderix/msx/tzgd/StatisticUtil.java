/*
 * Sends a trace event for routes listed in umeng.json, keyed by URI host plus path, and checks
 * whether an HTTP proxy is set.
 */
package com.torderix.msx.tzgd;

import android.content.Context;
import android.net.Proxy;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.torderix.metro.base.trace.TraceManager;
import com.torderix.metro.logger.Logger;
import com.torderix.router.Utils;

import java.util.Map;

public class StatisticUtil {
    private static Map<String, String> UMENG_MAP;

    public static void onRoute(Context context, Uri uri) {
        if (uri == null) {
            return;
        }
        // The mapping is loaded lazily on first use and kept in a static field; if loading yields
        // null, it is tried again on the next call.
        if (UMENG_MAP == null) {
            UMENG_MAP = Utils.readRouteNameConfigFile(context, "umeng.json");
        }
        if (UMENG_MAP != null) {
            String host = uri.getHost();
            String path = uri.getPath();
            // Host and path are joined with no separator, e.g. host mine and path /greentravel
            // give mine/greentravel.
            String key = UMENG_MAP.get(host + path);
            if (!TextUtils.isEmpty(key)) {
                Logger.d("Statistic", "com.torderix.msx.cqb.StatisticUtil", "onRoute", "umeng statistic, key = " + key);
                TraceManager.getInstance().onEvent(key);
            }
        }

    }

    /**
     * 判断手机当前的WIFI代理是否有值。
     */
    public static boolean isWifiProxy(Context context) {
        final boolean IS_ICS_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (IS_ICS_OR_LATER) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            // A missing port property counts as -1, which together with an empty host makes the
            // result false.
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }

        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }
}
