/*
 * Gives API classes their shared request helpers. getService fetches a strategy's Retrofit service
 * from BwtHttpManager, and body and mapToJson build the JSON text that GsonConverterFactory sends
 * unchanged. getHeaderMap adds per-request headers, and io moves the call off the main thread.
 */
package com.torderix.metro.network;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 接口基类：the services of a strategy, the per-request headers and the JSON body of a request.
 */
public class BaseApi {

    /**
     * One Gson serves every call, which is fine because Gson instances are thread-safe.
     */
    private static final Gson GSON = new Gson();

    protected <T> T getService(String strategyKey, Class<T> service) {
        return BwtHttpManager.getInstance().getService(strategyKey, service);
    }

    /**
     * The request's own headers, over those of its strategy.
     *
     * @param token the user token to send, or "" to send the strategy's
     */
    protected Map<String, String> getHeaderMap(String token) {
        Map<String, String> headers = new HashMap<>();
        // An empty map leaves the token to the header strategy, whose headers only fill in names
        // the request lacks.
        if (!TextUtils.isEmpty(token)) {
            headers.put("token", token);
        }
        return headers;
    }

    protected String mapToJson(Map<String, Object> params) {
        return GSON.toJson(params);
    }

    /** The JSON body of name, value pairs; a null value is sent as "". */
    protected static String body(Object... pairs) {
        Map<String, Object> params = new HashMap<>();
        // A trailing name with no value is dropped, and a repeated name keeps its last value. A
        // name that is not a String throws ClassCastException. Example: body("a", 1, "b", null)
        // gives {"a":1,"b":""}, with the keys in HashMap order.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            params.put((String) pairs[i], pairs[i + 1] == null ? "" : pairs[i + 1]);
        }
        return GSON.toJson(params);
    }

    /** The request run on the io scheduler, answering on the main thread. */
    protected static <T> Observable<T> io(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
