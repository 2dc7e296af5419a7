package com.qq.e.comm.managers;

import android.content.Context;

/**
 * Stand-in for the GDT ad SDK (an ad service, not rebuilt). It keeps the app id that init is
 * given; the ad objects answer with a plain ad once it is set, else with no ad.
 */
public class GDTAdSdk {
    private static String appId;

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    /** The plain ad's text, or null before init. */
    public static String plainAd(String posId) {
        return appId == null || posId == null || posId.isEmpty() ? null : "Ad " + posId;
    }
}
