/*
 * Caches one weather record per current city, both in a static field and in shared preferences,
 * and decides by six-hour time slot whether to fetch again. getWeatherInfo returns the cached
 * record when it was saved within the current slot. Otherwise it starts a request through the
 * chosen source and returns null, and the new data reaches callers only through registered
 * listeners. A non-null response replaces the static cache, is tagged with the city id and stored
 * as JSON with a save time, and then every listener is told. The cache, listener list and data
 * source are static and shared by all callers.
 */
package com.torderix.msx.uiwidget.components.weather;

import android.content.Context;
import android.text.TextUtils;

import com.torderix.metro.sharedata.CityManager;
import com.torderix.metro.tools.SPUtil;
import com.torderix.msx.uiwidget.entity.WeatherInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BwtWeatherHelper {

    /**
     * Values read by getWeatherFromService; any other value also falls back to the GAODE request.
     */
    public static final String BAIDU = "baidu";
    public static final String GAODE = "gaode";

    /**
     * Per-city keys append the city id to the two prefixes below, so the JSON record and its save
     * time sit under separate keys of this file.
     */
    private static final String WEATHER_CACHE_FILE_NAME = "uibiz_weather_cache";
    private static final String WEATHER_CACHE_KEY_PREFIX = "uibiz_weather_cache_prefix_";
    private static final String WEATHER_CACHE_TIME_KEY_PREFIX = "uibiz_weather_cache_time_prefix_";
    //当天12点相对零点的偏移
    private static final long UPDATE_TIME_OFFSET_12 = 3600000 * 12;
    //当天6点相对零点的偏移
    private static final long UPDATE_TIME_OFFSET_6 = 3600000 * 6;
    //当天18点相对零点的偏移
    private static final long UPDATE_TIME_OFFSET_18 = 3600000 * 18;
    //零点往前6小时，即昨天18点
    private static final long UPDATE_TIME_OFFSET_YESTODAY_18 = 3600000 * 6;

    /**
     * Holds data for one city at a time; getCachedWeatherInfo reloads it from preferences whenever
     * the requested city id differs from the one it carries.
     */
    private static WeatherInfo sCachedWeather;
    private static List<OnWeatherChangeListener> sChangeListenerList = new ArrayList<>();

    /**
     * Read on each fetch, so a change only affects the next request.
     */
    private static String sWeatherDataSource = GAODE;

    public static void setWeatherDataSource(String weatherDataSource) {
        sWeatherDataSource = weatherDataSource;
    }

    public static void setWeatherApiKey(String apiKey) {
        // Null or empty keys are ignored and the earlier key stays in effect.
        if (!TextUtils.isEmpty(apiKey)) {
            GaodeWeatherRequest.Companion.setSWeatherApiKey(apiKey);
        }
    }

    public static void setBaiduMCode(String mCode) {
        if (!TextUtils.isEmpty(mCode)) {
            BaiduWeatherRequest.Companion.setSBaiduMCode(mCode);
        }
    }

    public static void addListener(OnWeatherChangeListener listener) {
        sChangeListenerList.add(listener);
    }

    public static void removeListener(OnWeatherChangeListener listener) {
        sChangeListenerList.remove(listener);
    }

    /**
     * A stale or missing record makes this return null even when an older record exists, so
     * callers must register a listener to receive the refreshed data.
     */
    public static WeatherInfo getWeatherInfo(final Context context) {
        final String cityId = ""+ CityManager.getCurrCityId();
        WeatherInfo cachedWeather = getCachedWeatherInfo(context, cityId);
        // A save time inside the current slot is not enough on its own: if no record can be
        // parsed, a fetch still starts.
        if (!isNeedRefresh(context, cityId) && cachedWeather != null) {
            //如果不需更新，则返回本地数据
            return cachedWeather;
        } else {
            //如果需更新，则请求数据
            getWeatherFromService(context, cityId);
        }
        return null;
    }

    /**
     * 判断是否需要重新获取天气数据
     *
     * @param context
     * @param cityId  cityId
     * @return
     */
    private static boolean isNeedRefresh(Context context, String cityId) {
        // Example at 14:00: the offsets give 06:00, 12:00 and 18:00 today, so the 12-18 branch
        // fetches again if the save was before 12:00. A save at 11:30 refetches, one at 12:10 does
        // not.
        long betweenCur = System.currentTimeMillis();
        long betweenCache = getCachedTime(context, cityId);

        //假定如果没有缓存时间，就需要重新获取天气
        if (betweenCache == 0) {
            // A stored time of 0 counts as never cached.
            return true;
        }

        long curZeroTime = getCurZeroTime();
        long offset1 = curZeroTime + UPDATE_TIME_OFFSET_6;
        long offset2 = curZeroTime + UPDATE_TIME_OFFSET_12;
        long offset3 = curZeroTime + UPDATE_TIME_OFFSET_18;

        if (betweenCur < offset1) {//0-6
            // Before 06:00 the slot began at 18:00 yesterday, so at 03:00 a save from 19:00
            // yesterday is fresh and one from 17:00 yesterday is not.
            if (betweenCache < (curZeroTime - UPDATE_TIME_OFFSET_YESTODAY_18)) {
                return true;
            }
            return false;
        } else if (betweenCur < offset2) {//6-12
            if (betweenCache < offset1) {
                return true;
            }
            return false;
        } else if (betweenCur < offset3) {//12-18
            if (betweenCache < offset2) {
                return true;
            }
            return false;
        } else {//18-24
            if (betweenCache < offset3) {
                return true;
            }
            return false;
        }
    }

    private static void getWeatherFromService(final Context context, final String cityId) {
        OnWeatherChangeListener listener = new OnWeatherChangeListener() {
            @Override
            public void onWeatherChange(WeatherInfo weatherInfo) {
                // A null response keeps the old cache. Listeners get the existing record again if
                // one is held; otherwise nobody is told.
                if (weatherInfo != null) {
                    sCachedWeather = weatherInfo;
                    // The city id captured when the request began is stored, so
                    // getCachedWeatherInfo can match the memory copy to a city.
                    sCachedWeather.setCityId(cityId);
                    // The save result is ignored, so listeners are told even if writing
                    // preferences fails.
                    cacheWeatherInfo(context, cityId, sCachedWeather);
                    notifyWeatherChange();
                } else if (sCachedWeather != null) {
                    notifyWeatherChange();
                }
            }
        };
        switch (sWeatherDataSource) {
            case BAIDU:
                new BaiduWeatherRequest().request(listener);
                break;
            case GAODE:
                new GaodeWeatherRequest().request(listener);
                break;
            default:
                new GaodeWeatherRequest().request(listener);
                break;
        }
    }

    private static void notifyWeatherChange() {
        for (int i = 0; i < sChangeListenerList.size(); i++) {
            sChangeListenerList.get(i).onWeatherChange(sCachedWeather);
        }
    }

    private static boolean cacheWeatherInfo(Context context, String cityId, WeatherInfo weatherInfo) {
        if (weatherInfo == null || TextUtils.isEmpty(cityId)) {
            return false;
        }

        // The time is taken before serializing, but it is written only after the record has been
        // stored.
        Long now = System.currentTimeMillis();
        Gson gson = new Gson();
        String weatherInfoBuf = gson.toJson(weatherInfo);

        boolean weatherInfoSaveSuc = SPUtil.put(context, WEATHER_CACHE_FILE_NAME, generateCacheKey(cityId), weatherInfoBuf);

        // 天气数据保存成功后才保存缓存时间
        return weatherInfoSaveSuc && SPUtil.put(context, WEATHER_CACHE_FILE_NAME, generateCacheTimeKey(cityId), now);
    }

    private static WeatherInfo getCachedWeatherInfo(Context context, String cityId) {
        // If nothing is stored for the city, Gson returns null for the null or empty string and
        // the memory copy becomes null.
        if (sCachedWeather == null || !cityId.equals(sCachedWeather.getCityId())) {
            String weatherBuf = SPUtil.getString(context, WEATHER_CACHE_FILE_NAME, generateCacheKey(cityId));
            sCachedWeather = new Gson().fromJson(weatherBuf, WeatherInfo.class);
        }
        return sCachedWeather;
    }

    private static String generateCacheKey(String cityId) {
        return WEATHER_CACHE_KEY_PREFIX + cityId;
    }

    private static String generateCacheTimeKey(String cityId) {
        return WEATHER_CACHE_TIME_KEY_PREFIX + cityId;
    }

    private static long getCachedTime(Context context, String cityId) {
        return SPUtil.getLong(context, WEATHER_CACHE_FILE_NAME, generateCacheTimeKey(cityId));
    }

    /**
     * 获取今天的0点时间戳
     *
     * @return 毫秒级
     */
    private static long getCurZeroTime() {
        // Calendar.getInstance uses the default time zone, so slot boundaries follow local
        // midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }


}
