/*
 * Static helpers around PackageManager, Build and system intents. Version, version code and
 * metadata read this app's own package info and return "" or 0 when it cannot be found.
 * getPubParam and getUserAgent build identity text for requests from those values. The openers for
 * the browser, settings and app details all go through start.
 */
package com.torderix.metro.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.io.File;

/**
 * App, device and system-screen helpers.
 */
public class CommonUtil {

    public static String getVersion(Context context) {
        PackageInfo info = packageInfo(context);
        // A missing package or a missing versionName both give "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getBundleId(Context context) {
        return context.getPackageName();
    }

    /**
     * The device's public parameters sent with requests, as JSON.
     */
    public static String getPubParam(Context context) {
        JsonObject param = new JsonObject();
        param.addProperty("os", "android");
        param.addProperty("osVersion", Build.VERSION.RELEASE);
        param.addProperty("brand", Build.BRAND);
        param.addProperty("model", Build.MODEL);
        param.addProperty("appVersion", getVersion(context));
        param.addProperty("bundleId", getBundleId(context));
        // The result is one flat JSON object, e.g.
        // {"os":"android","osVersion":"13",...,"bundleId":"pkg"}.
        return param.toString();
    }

    public static String getUserAgent(Context context) {
        String agent = System.getProperty("http.agent");
        // With a system agent, the result is that agent, a space, then package/version. Without
        // one it is just the package and version, e.g. "pkg/1.2".
        return (agent == null ? "" : agent + " ") + getBundleId(context) + "/" + getVersion(context);
    }

    public static String getMetadata(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A meta-data value may be an int or a boolean in the bundle; String.valueOf turns it
            // into text, e.g. 12 gives "12".
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "";
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtil.getStatusBarHeight(context);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Flag 0 requests no extra data, because only whether the package resolves matters
            // here.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean checkApkExist(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }

    /**
     * True when an su binary is found in the usual places.
     */
    public static boolean isRoot() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su"};
        // A single existing path is enough to return true.
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static void launchBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Uri.parse does not check the scheme. If no app can open the link, start logs it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        start(context, intent);
    }

    public static void openAppDetailPage(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        start(activity, intent);
    }

    public static void openSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // An activity started from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // ActivityNotFoundException and other failures are logged and dropped, and callers get no
        // result.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            com.torderix.metro.logger.Logger.w("CommonUtil", "no activity for " + intent);
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Returning null lets getVersion and getVersionCode fall back to "" and 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
