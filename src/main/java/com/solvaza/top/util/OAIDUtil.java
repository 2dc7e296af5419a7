/*
 * Caches the device OAID in a static string and asks the DeviceID library for it whenever the
 * cache is empty.
 */
package com.solvaza.top.util;

import android.content.Context;
import android.text.TextUtils;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.IGetter;

public class OAIDUtil {

    private static String oaid = "";

    /**
     * Returns the cache at once, so a lookup started here shows up only if its callback has
     * already run, otherwise on a later call.
     */
    public static String getOaid(Context context) {
        if (TextUtils.isEmpty(oaid)){
            startGet(context);
        }
        return oaid;
    }

    private static void startGet(Context context) {
        DeviceID.getOAID(context, new IGetter() {
            @Override
            public void onOAIDGetComplete(String result) {
                // 获取结果，并回调到该方法
                if (!TextUtils.isEmpty(result)){
                    // Empty results are dropped, so an empty cache keeps triggering new lookups.
                    oaid = result;
                }
            }

            @Override
            public void onOAIDGetError(Exception error) {
                // 获取或异常，并回调到该方法
            }
        });
    }

}
