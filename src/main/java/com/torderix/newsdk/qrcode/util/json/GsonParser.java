/*
 * Each instance keeps its own Gson and only parses JSON into a requested class.
 */
package com.torderix.newsdk.qrcode.util.json;

import com.google.gson.Gson;

public class GsonParser {

    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
