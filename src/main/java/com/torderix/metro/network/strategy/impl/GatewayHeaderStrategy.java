/*
 * Takes the MSXLocal header map and adds appKey, which is skipped like the others when it is null
 * or empty.
 */
package com.torderix.metro.network.strategy.impl;

import com.torderix.metro.network.BwtHttpConfig;

import java.util.Map;

/**
 * 网关请求头策略：the MSXLocal headers plus the gateway's app key.
 */
public class GatewayHeaderStrategy extends MSXLocalHeaderStrategy {
    @Override
    public Map<String, String> getHeaders(BwtHttpConfig config) {
        Map<String, String> headers = super.getHeaders(config);
        put(headers, "appKey", config.getAppKey());
        return headers;
    }
}
