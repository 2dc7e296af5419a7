package com.torderix.metro.network;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口基类：the services of a strategy, the per-request headers and the JSON body of a request.
 */
public class BaseApi {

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
        if (!TextUtils.isEmpty(token)) {
            headers.put("token", token);
        }
        return headers;
    }

    protected String mapToJson(Map<String, Object> params) {
        return GSON.toJson(params);
    }
}
