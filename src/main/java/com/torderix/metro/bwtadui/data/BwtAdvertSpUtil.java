/*
 * Keeps the app's own advert state in one SharedPreferences file, each value under a key built
 * from a prefix, the city id and a space id or code. Cached adverts are AdvertInfoResult JSON;
 * readers filter a fresh copy, by effective and expiry time for banners, or by the city's
 * shown-popup set for popups, and never write the filtered list back. Closed banners are flags,
 * and shown popups and popup pages are string sets that only grow. City ids arrive as int or
 * String but both give the same key text.
 */
package com.torderix.metro.bwtadui.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.torderix.metro.bwtadui.api.entity.AdvertInfo;
import com.torderix.metro.bwtadui.api.entity.AdvertInfoResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * What the app keeps of its own adverts, per city and ad space: the cached adverts, the fetch time
 * and update interval, the default picture, the banners the user closed, and the popups shown
 * (per advert, and per page).
 */
public class BwtAdvertSpUtil {

    private static final String SP_NAME = "bwtad_advert";
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The key is "advert_" + city + "_" + space, so city 3 as int and "3" as text both read
     * "advert_3_<space>", the entry addSplash writes.
     */
    private static AdvertInfoResult getAdvert(Context context, int cityId, String spaceId) {
        String json = sp(context).getString("advert_" + cityId + "_" + spaceId, null);
        return json == null ? null : GSON.fromJson(json, AdvertInfoResult.class);
    }

    public static AdvertInfoResult getSplash(Context context, int cityId, String spaceId) {
        return getAdvert(context, cityId, spaceId);
    }

    /** The cached banner adverts whose time of effect has begun and not expired. */
    public static AdvertInfoResult getEffectBannerAdvertInfo(Context context, int cityId, String spaceId) {
        AdvertInfoResult result = getAdvert(context, cityId, spaceId);
        if (result != null && result.getAdvertInfos() != null) {
            List<AdvertInfo> effect = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (AdvertInfo info : result.getAdvertInfos()) {
                // An advert counts when effective time <= now < expiry: with both times empty it
                // always counts, and an advert whose expiry equals now is already left out.
                if (time(info.getEffectiveTime(), 0) <= now && now < time(info.getExpiryTime(), Long.MAX_VALUE)) {
                    effect.add(info);
                }
            }
            // Only the returned object is filtered; the stored JSON still holds every advert.
            result.setAdvertInfos(effect);
        }
        return result;
    }

    /** The cached popup adverts not shown yet in the city. */
    public static AdvertInfoResult getPopUpAdvert(Context context, int cityId, String spaceId) {
        AdvertInfoResult result = getAdvert(context, cityId, spaceId);
        if (result != null && result.getAdvertInfos() != null) {
            List<AdvertInfo> notShown = new ArrayList<>();
            for (AdvertInfo info : result.getAdvertInfos()) {
                // An advert is dropped once addPopupShow recorded its id under the same city and
                // space code; the set is read again for every advert.
                if (!set(context, "popup_" + cityId + "_" + info.getAdspaceCode()).contains(info.getAdvertisementId())) {
                    notShown.add(info);
                }
            }
            result.setAdvertInfos(notShown);
        }
        return result;
    }

    /**
     * A new format per call, since SimpleDateFormat keeps mutable state; empty or unreadable text
     * gives the caller's fallback instead of an error.
     */
    private static long time(String time, long empty) {
        if (TextUtils.isEmpty(time)) {
            return empty;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return empty;
        }
    }

    public static void saveCacheSplashBannerTime(Context context, String spaceId) {
        // Kept per space alone, with no city in the key.
        sp(context).edit().putLong("cache_time_" + spaceId, System.currentTimeMillis()).apply();
    }

    /**
     * Replaces the whole cached entry with a single advert and stamps the current time and that
     * advert's update interval.
     */
    public static void addSplash(Context context, String cityId, String spaceId, AdvertInfo info) {
        AdvertInfoResult result = new AdvertInfoResult();
        result.setAdvertInfos(Collections.singletonList(info));
        result.setCacheTime(System.currentTimeMillis());
        result.setUpdateInterval(info.getUpdateInterval());
        sp(context).edit().putString("advert_" + cityId + "_" + spaceId, GSON.toJson(result)).apply();
    }

    public static void saveIntervalSplashBannerTime(Context context, String cityId, int interval) {
        sp(context).edit().putInt("interval_" + cityId, interval).apply();
    }

    public static void clearAdvertByCityAndSpaceId(Context context, String cityId, String spaceId) {
        sp(context).edit().remove("advert_" + cityId + "_" + spaceId).apply();
    }

    public static boolean isSpaceIdClose(Context context, int cityId, String adspaceCode) {
        return sp(context).getBoolean("close_" + cityId + "_" + adspaceCode, false);
    }

    /** Remembers that the user closed the banner of the ad space in the city. */
    public static void setSpaceIdClose(Context context, int cityId, String adspaceCode) {
        sp(context).edit().putBoolean("close_" + cityId + "_" + adspaceCode, true).apply();
    }

    public static void saveAdvertDefaultByCityAndSpaceId(Context context, String cityId, String spaceId, String url) {
        sp(context).edit().putString("default_" + cityId + "_" + spaceId, url).apply();
    }

    private static Set<String> set(Context context, String key) {
        // The set from getStringSet must not be changed in place, so it is copied before any add;
        // a missing key gives an empty copy.
        return new HashSet<>(sp(context).getStringSet(key, Collections.<String>emptySet()));
    }

    private static void addToSet(Context context, String key, String value) {
        // A null value is ignored and nothing is written.
        if (value == null) {
            return;
        }
        Set<String> set = set(context, key);
        set.add(value);
        sp(context).edit().putStringSet(key, set).apply();
    }

    public static void addPopupShow(Context context, String cityId, String adspaceCode, String advertisementId) {
        addToSet(context, "popup_" + cityId + "_" + adspaceCode, advertisementId);
    }

    public static void addPopUpShowPage(Context context, String cityId, String className) {
        addToSet(context, "popup_page_" + cityId, className);
    }

    /**
     * True once addPopUpShowPage recorded this page class name for the city; entries are never
     * removed here.
     */
    public static boolean isPopUpShowPage(Context context, String cityId, String className) {
        return set(context, "popup_page_" + cityId).contains(className);
    }
}
