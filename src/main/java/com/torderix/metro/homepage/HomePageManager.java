/*
 * Process-wide static settings for the home page: a flag that chooses between the older server API
 * and the gateway one, and a slot for a trip-loading callback.
 */
package com.torderix.metro.homepage;

import android.content.Context;

/**
 * Home page settings: whether it uses the new (gateway) API, and the app's hook that loads the
 * user's trip.
 */
public class HomePageManager {
    /**
     * Plain static fields; sApiNew stays false until setApiNew runs.
     */
    private static boolean sApiNew;
    private static GetUserTripCallback sGetUserTripCallback;

    public static void setApiNew(boolean apiNew) {
        sApiNew = apiNew;
    }

    public static boolean isNewApi() {
        return sApiNew;
    }

    /** The app's trip loader; none in this app. */
    public static GetUserTripCallback getGetUserTripCallback() {
        return sGetUserTripCallback;
    }

    public interface GetUserTripCallback {
        void getUserTrip(Context context);
    }
}
