package com.torderix.metro.homepage;

import android.content.Context;

/**
 * Home page settings the app makes at its start.
 */
public class HomePageManager {
    private static boolean sApiNew;
    private static GetUserTripCallback sGetUserTripCallback;

    /** The gateway's trip API (true) or the app server's older one. */
    public static void setApiNew(boolean apiNew) {
        sApiNew = apiNew;
    }

    public static boolean isNewApi() {
        return sApiNew;
    }

    /** An app's own trip reminder, which then replaces the home page's; none by default. */
    public static GetUserTripCallback getGetUserTripCallback() {
        return sGetUserTripCallback;
    }

    public interface GetUserTripCallback {
        void getUserTrip(Context context);
    }
}
