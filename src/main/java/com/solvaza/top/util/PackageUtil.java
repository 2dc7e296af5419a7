/*
 * Reads the package name, display label and version name of the host app for the given context.
 */
package com.solvaza.top.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtil {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields an empty version instead of an exception, so callers such
            // as the ad request builder go on.
            return "";
        }
    }
}
