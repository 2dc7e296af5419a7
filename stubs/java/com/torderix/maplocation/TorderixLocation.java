package com.torderix.maplocation;

import android.content.Context;

/**
 * Stand-in for the maker's location library (a map SDK on a device, not served by any
 * registry): it reports the city of the device's position. This host has no position; the city
 * is the one {@link #setLocatedCity} gave (none by default), and startLocation reports it to the
 * registered callbacks on the caller's thread.
 */
public class TorderixLocation {

    /** A located position; only the city is known here. */
    public static class LocationInfo {
        public final String city;

        LocationInfo(String city) {
            this.city = city;
        }
    }

    public interface LocationCallBack {
        void onLocation(LocationInfo info);
    }

    private static final TorderixLocation INSTANCE = new TorderixLocation();
    private static String sLocatedCity;
    private LocationCallBack mCallBack;

    public static TorderixLocation getInstance(Context context) {
        return INSTANCE;
    }

    /** The city the device is in; null for no position. */
    public static void setLocatedCity(String city) {
        sLocatedCity = city;
    }

    public void registerLocationCallBack(LocationCallBack callBack) {
        mCallBack = callBack;
    }

    public void startLocation() {
        if (mCallBack != null) {
            mCallBack.onLocation(sLocatedCity == null ? null : new LocationInfo(sLocatedCity));
        }
    }
}
