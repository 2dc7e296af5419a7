/*
 * Holds the home page's ad-space ids and answers in SharedPreferences as JSON, and the per-code
 * adverts for display in a synchronized in-memory map. getAdSpaceIds merges the stored ids with
 * the defaults; answers are stored under a key built from the exact id array asked for, so a later
 * read must use the same array in the same order. saveAdToMap replaces the whole map from an
 * answer, and saveDefaultBanner adds a placeholder afterwards. Readers get a copy of each list, so
 * they can never change the map through it.
 */
package com.torderix.metro.bwtadui.api.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torderix.metro.bwtadui.api.entity.AdvertInfo;
import com.torderix.metro.bwtadui.api.entity.AdvertInfoResponse;
import com.torderix.metro.bwtadui.data.BwtAdvertDataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The home page's ad spaces: their ids (those of the page's modules and the app's default ones),
 * the last answer for them (kept across starts, used when a request fails) and, in memory, the
 * adverts of each ad space code that the home rows show.
 */
public class CacheHelper {

    private static final String SP_NAME = "bwtad_cache";
    private static final String KEY_SPACE_IDS = "ad_space_ids";
    private static final String KEY_AD_CACHE = "ad_cache_";
    private static final Gson GSON = new Gson();

    /**
     * Never null: setDefaultIds turns null into an empty array, and a given array is kept as
     * given, not copied.
     */
    private static String[] sDefaultIds = new String[0];
    /**
     * Every access holds this map's own lock, so writers from network callbacks and readers from
     * views never see it half rebuilt.
     */
    private static final Map<String, List<AdvertInfo>> AD_MAP = new HashMap<>();

    public static void setDefaultIds(String[] defaultIds) {
        sDefaultIds = defaultIds == null ? new String[0] : defaultIds;
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** The stored ids of the page's ad spaces, then the default ones, each once. */
    public static String[] getAdSpaceIds(Context context) {
        // A LinkedHashSet keeps first-seen order and drops repeats: stored ["A","B"] with defaults
        // ["B","C"] gives ["A","B","C"].
        Set<String> ids = new LinkedHashSet<>();
        List<String> saved = GSON.fromJson(sp(context).getString(KEY_SPACE_IDS, "[]"),
                new TypeToken<List<String>>() {}.getType());
        // Gson returns null for the stored text "null", which setAdSpaceIds writes when given a
        // null list.
        if (saved != null) {
            ids.addAll(saved);
        }
        ids.addAll(Arrays.asList(sDefaultIds));
        return ids.toArray(new String[0]);
    }

    public static void setAdSpaceIds(Context context, List<String> ids) {
        sp(context).edit().putString(KEY_SPACE_IDS, GSON.toJson(ids)).apply();
    }

    public static void saveAdCacheBySpaceId(Context context, String[] spaceIds, List<AdvertInfoResponse> responses) {
        // The key holds the array's text form, so ["A","B"] is stored under "ad_cache_[A, B]", and
        // ["B","A"] would be a different entry.
        sp(context).edit().putString(KEY_AD_CACHE + Arrays.toString(spaceIds), GSON.toJson(responses)).apply();
    }

    public static List<AdvertInfoResponse> getAdCacheBySpaceId(Context context, String[] spaceIds) {
        String json = sp(context).getString(KEY_AD_CACHE + Arrays.toString(spaceIds), null);
        // Null means nothing was stored for exactly these ids in this order.
        return json == null ? null
                : GSON.<List<AdvertInfoResponse>>fromJson(json, new TypeToken<List<AdvertInfoResponse>>() {}.getType());
    }

    /** Puts the adverts of each answered ad space under its code, in the space's order. */
    public static void saveAdToMap(List<AdvertInfoResponse> responses) {
        // A null answer leaves the map as it was instead of emptying it.
        if (responses == null) {
            return;
        }
        synchronized (AD_MAP) {
            // Clearing first removes codes missing from the new answer, including any placeholder
            // put earlier by saveDefaultBanner, so the placeholder must be saved after this call.
            AD_MAP.clear();
            for (AdvertInfoResponse response : responses) {
                // Null entries and entries without a code are skipped; a repeated code keeps the
                // later entry.
                if (response != null && response.getAdspaceCode() != null) {
                    AD_MAP.put(response.getAdspaceCode(), BwtAdvertDataHelper.convert(response));
                }
            }
        }
    }

    /** The placeholder banner of the default ad space, for when it has no advert. */
    public static void saveDefaultBanner(String spaceCode, List<AdvertInfo> adverts) {
        // Replaces any adverts already under the code.
        synchronized (AD_MAP) {
            AD_MAP.put(spaceCode, adverts);
        }
    }

    public static List<AdvertInfo> getAdListFromMap(String adsId) {
        synchronized (AD_MAP) {
            List<AdvertInfo> list = AD_MAP.get(adsId);
            // An unknown code gives a new empty list, never null, and a known one gives a copy of
            // the kept list.
            return list == null ? new ArrayList<AdvertInfo>() : new ArrayList<>(list);
        }
    }
}
