/*
 * Two preference files are involved. Module lists live in their own file, so clearModuleCache can
 * wipe them alone. Health entries, device info, update times and the token refresh time share
 * CommBizManager's file. Objects are stored as Gson JSON through read and write, and times as
 * longs. User info is compared by its JSON form before saving, so callers learn whether anything
 * changed.
 */
package com.torderix.metro.basebiz;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torderix.metro.basebiz.api.entity.ModuleInfo;
import com.torderix.metro.basebiz.api.entity.ModuleResult;
import com.torderix.metro.basebiz.api.entity.NCHealthEntry;
import com.torderix.metro.basebiz.api.entity.RefreshUserResultInfo;
import com.torderix.metro.basebiz.api.entity.UserDeviceInfo;
import com.torderix.metro.sharedata.UserManager;
import com.torderix.metro.sharedata.model.BwtUserInfo;

/**
 * 公用业务数据：the old menus per city and page, the health-code state per user, the device info,
 * the last update times and the token refresh time, as JSON and values in shared preferences;
 * user info goes through UserManager.
 */
public class DataHelper {

    private static final String SP_MODULE = "basebiz_module";
    /**
     * Followed by the user id, e.g. nc_health_42, so each user has one entry.
     */
    private static final String KEY_NC_HEALTH = "nc_health_";
    private static final String KEY_DEVICE_INFO = "device_info";
    private static final String KEY_REFRESH_TOKEN_TIME = "refresh_token_time";
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the key is absent; a value that isn't valid JSON for the type makes Gson
     * throw.
     */
    private static <T> T read(Context context, String file, String key, Class<T> type) {
        String json = sp(context, file).getString(key, null);
        return json == null ? null : GSON.fromJson(json, type);
    }

    private static void write(Context context, String file, String key, Object value) {
        // apply writes asynchronously, while a read right after already sees the new value in the
        // in-memory copy.
        sp(context, file).edit().putString(key, GSON.toJson(value)).apply();
    }

    /**
     * Stores the user info from the new user API when it differs from the stored one.
     *
     * @return true when the stored info changed
     */
    public static boolean updateUserInfoV1(Context context, BwtUserInfo userInfo) {
        if (userInfo == null) {
            return false;
        }
        UserManager userManager = UserManager.getInstance(context);
        // Equality is by JSON text, so every serialized field counts; a stored null turns into the
        // text null and never matches a real user.
        if (GSON.toJson(userInfo).equals(GSON.toJson(userManager.getUserInfo()))) {
            return false;
        }
        userManager.updateOrSaveUserInfo(userInfo);
        return true;
    }

    /**
     * Stores the user info from the old user API when it differs from the stored one.
     *
     * @return true when the stored info changed
     */
    public static boolean updateUserInfo(Context context, RefreshUserResultInfo result) {
        // A null result throws here; a null user inside it returns false.
        return updateUserInfoV1(context, result.getUser_info());
    }

    public static void saveRefreshTokenTime(Context context) {
        // Kept in CommBizManager's file, not the module file, so clearModuleCache leaves it.
        sp(context, CommBizManager.SP_FILE_NAME).edit()
                .putLong(KEY_REFRESH_TOKEN_TIME, System.currentTimeMillis()).apply();
    }

    private static String moduleKey(int cityId, String pageUrl) {
        // For example, city 1 and page home/index give 1_home/index.
        return cityId + "_" + pageUrl;
    }

    /** The page's cached modules in the city; an empty result (cache time 0) when none. */
    public static ModuleResult getModuleByCityAndPageUrl(Context context, int cityId, String pageUrl) {
        ModuleResult result = read(context, SP_MODULE, moduleKey(cityId, pageUrl), ModuleResult.class);
        // Callers never get null here, so getModuleByCity can read its list directly.
        return result == null ? new ModuleResult() : result;
    }

    public static void saveModuleByCityAndPageUrl(Context context, int cityId, String pageUrl, ModuleResult result) {
        write(context, SP_MODULE, moduleKey(cityId, pageUrl), result);
    }

    /** The cached module with this code on the page, or null. */
    public static ModuleInfo getModuleByCity(Context context, int cityId, String pageUrl, String moduleCode) {
        ModuleResult result = getModuleByCityAndPageUrl(context, cityId, pageUrl);
        // A null list or null code finds nothing; the first module with a matching code wins, and
        // later duplicates are ignored.
        if (result.getModuleInfos() != null && moduleCode != null) {
            for (ModuleInfo info : result.getModuleInfos()) {
                if (info != null && moduleCode.equals(info.getModule_code())) {
                    return info;
                }
            }
        }
        return null;
    }

    public static void clearModuleCache(Context context) {
        // Only the module file is cleared; user, device and time entries survive.
        sp(context, SP_MODULE).edit().clear().apply();
    }

    public static NCHealthEntry getNCHealth(Context context, String userId) {
        // Null when this user has no saved entry.
        return read(context, CommBizManager.SP_FILE_NAME, KEY_NC_HEALTH + userId, NCHealthEntry.class);
    }

    /** Saves the entry for the user, stamped with the current time. */
    public static void saveNCHealth(Context context, NCHealthEntry entry, String userId) {
        // Sets the time on the caller's own object, so the entry keeps the new cache time after
        // the call too.
        entry.setCacheTime(System.currentTimeMillis());
        write(context, CommBizManager.SP_FILE_NAME, KEY_NC_HEALTH + userId, entry);
    }

    public static UserDeviceInfo getDeviceInfo(Context context) {
        return read(context, CommBizManager.SP_FILE_NAME, KEY_DEVICE_INFO, UserDeviceInfo.class);
    }

    public static void saveDeviceInfo(Context context, UserDeviceInfo info) {
        write(context, CommBizManager.SP_FILE_NAME, KEY_DEVICE_INFO, info);
    }

    /** Saves a last update time under its key (see CommBizManager.LastUpdateTimeKey). */
    public static void saveUpdateTime(Context context, String key, Long value) {
        // The value is unboxed for putLong, so a null Long throws NullPointerException.
        sp(context, CommBizManager.SP_FILE_NAME).edit().putLong(key, value).apply();
    }
}
