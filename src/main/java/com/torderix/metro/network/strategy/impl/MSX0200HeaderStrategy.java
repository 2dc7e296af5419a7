/*
 * Overwrites the version header with "0200" after the MSXLocal headers are built, even when the
 * config has no version.
 */
package com.torderix.metro.network.strategy.impl;

import com.torderix.metro.network.BwtHttpConfig;

import java.util.Map;

/**
 * MSX本地接口的0200版本请求头：the MSXLocal headers with the interface version "0200".
 */
public class MSX0200HeaderStrategy extends MSXLocalHeaderStrategy {
    @Override
    public Map<String, String> getHeaders(BwtHttpConfig config) {
        Map<String, String> headers = super.getHeaders(config);
        headers.put("version", "0200");
        return headers;
    }
}
