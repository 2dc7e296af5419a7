/*
 * Keys prefix the page id with the current city id, so switching city reads and writes a different
 * set of entries without clearing the old ones. Values are whole ModuleResultV3 objects as JSON.
 * clearCacheTime rewrites each one in place with only its cache time reset.
 */
package com.torderix.metro.basebiz;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torderix.metro.basebiz.api.entity.ModuleResultV3;
import com.torderix.metro.sharedata.CityManager;

import java.util.Map;

/**
 * 3.0菜单缓存：each page's module groups of the current city, as JSON in shared preferences.
 */
public class CacheHelper {

    private static final String SP_FILE_NAME = "basebiz_menu_v3";
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    private static String key(String pageId) {
        // For example, city 1 and page home give the key 1_home.
        return CityManager.getCurrCityId() + "_" + pageId;
    }

    /** The page's cached groups, or null when none are cached. */
    public static ModuleResultV3 getCacheByPageId(Context context, String pageId) {
        String json = sp(context).getString(key(pageId), null);
        // A stored value that isn't valid JSON for ModuleResultV3 makes Gson throw rather than
        // return null.
        return json == null ? null : GSON.fromJson(json, ModuleResultV3.class);
    }

    public static void saveCacheByPageId(Context context, String pageId, ModuleResultV3 result) {
        sp(context).edit().putString(key(pageId), GSON.toJson(result)).apply();
    }

    /**
     * Marks every cached page as old (cache time 0), so the next request for it asks the server
     * for the whole menu. The groups stay until then.
     */
    public static void clearCacheTime(Context context) {
        SharedPreferences.Editor editor = sp(context).edit();
        // Walks every key in the file, across all cities, not just the current one.
        for (Map.Entry<String, ?> entry : sp(context).getAll().entrySet()) {
            ModuleResultV3 result = GSON.fromJson((String) entry.getValue(), ModuleResultV3.class);
            result.setCachedTime(0);
            editor.putString(entry.getKey(), GSON.toJson(result));
        }
        // One apply for all entries, so the rewrite lands as a single edit.
        editor.apply();
    }
}
