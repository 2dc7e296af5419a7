/*
 * Caches the current city in static fields backed by the bwt_city preferences file. setCurrentCity
 * writes both the cache and the file, and each getter fills the cache from the file on its first
 * read. The city methods are synchronized on the class, so the cache and the file change together.
 * The location city name is not cached and is read from the file on every call.
 */
package com.torderix.metro.sharedata;

import android.content.Context;
import android.content.SharedPreferences;

import com.torderix.metro.base.BaseApplication;

/**
 * The user's current city (id and name) and the city found by location, kept across starts.
 */
public class CityManager {
    private static final String SP_FILE = "bwt_city";
    private static final String KEY_CITY_ID = "city_id";
    private static final String KEY_CITY_NAME = "city_name";
    private static final String KEY_LOCATION_CITY_NAME = "location_city_name";

    /**
     * Integer rather than int, so null can mean not loaded yet, while 0 is a real stored value.
     */
    private static Integer sCityId;
    private static String sCityName;

    public static synchronized void setCurrentCity(int cityId, String cityName) {
        sCityId = cityId;
        sCityName = cityName;
        SharedPreferences sp = sp();
        // With no application there is no file, and the values then live only in memory for this
        // process.
        if (sp != null) {
            sp.edit().putInt(KEY_CITY_ID, cityId).putString(KEY_CITY_NAME, cityName).apply();
        }
    }

    /**
     * The current city's id; 0 when none was chosen.
     */
    public static synchronized int getCurrCityId() {
        if (sCityId == null) {
            SharedPreferences sp = sp();
            if (sp == null) {
                // Returns 0 without caching it, so a later call reads the file once the
                // application exists.
                return 0;
            }
            sCityId = sp.getInt(KEY_CITY_ID, 0);
        }
        return sCityId;
    }

    public static synchronized String getCurrCityName() {
        if (sCityName == null) {
            SharedPreferences sp = sp();
            if (sp == null) {
                return "";
            }
            // An absent key gives "", which is then cached, so the file is not read again.
            sCityName = sp.getString(KEY_CITY_NAME, "");
        }
        return sCityName;
    }

    public static String getLocationCityName() {
        SharedPreferences sp = sp();
        return sp == null ? "" : sp.getString(KEY_LOCATION_CITY_NAME, "");
    }

    private static SharedPreferences sp() {
        Context context = BaseApplication.getINSTANCE();
        // This is null before BaseApplication has its instance, and every caller treats that as no
        // stored value.
        return context == null ? null : context.getSharedPreferences(SP_FILE, Context.MODE_PRIVATE);
    }
}
