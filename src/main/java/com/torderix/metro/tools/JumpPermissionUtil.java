/*
 * Opens this app's system details page, where permissions are granted, through
 * CommonUtil.openSetting.
 */
package com.torderix.metro.tools;

import android.content.Context;

/**
 * Opens the system page where the user grants this app's permissions.
 */
public class JumpPermissionUtil {
    public static void goToSetting(Context context) {
        CommonUtil.openSetting(context);
    }
}
