/*
 * Gson fills this from a city's cityDesc JSON. parseJson turns empty or malformed input into null
 * instead of throwing.
 */
package com.torderix.metro.city.entity;

import com.google.gson.Gson;

/**
 * The app of its own that a city has: its package, where to download it and the text that
 * offers it.
 */
public class SupportCityDesc {
    public String androidBundelID;
    public String androidUrl;
    public String appDesc;

    /** The description in a city's cityDesc JSON, or null when there is none or it is no JSON. */
    public static SupportCityDesc parseJson(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, SupportCityDesc.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
