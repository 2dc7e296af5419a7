/*
 * Tells whether the context holds a permission; Context.checkSelfPermission requires API level 23
 * or later.
 */
package com.solvaza.top.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtil {

    public static boolean check(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
