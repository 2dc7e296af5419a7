package com.easyjson;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Stand-in for the JSON library shaded in the ad SDK (com.easyjson, not served): hands on to Gson,
 * which fills the beans' fields by name.
 */
public class JSON {
    private static final Gson GSON = new Gson();

    /** The bean, or null when the text is no JSON of that shape. */
    public static <T> T parseObject(String text, Class<T> type) {
        try {
            return GSON.fromJson(text, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJSONString(Object object) {
        return GSON.toJson(object);
    }
}
