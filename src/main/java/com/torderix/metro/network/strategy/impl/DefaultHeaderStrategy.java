/*
 * Returns a new empty map on each call, so a request keeps only its own headers and gets none from
 * the config.
 */
package com.torderix.metro.network.strategy.impl;

import com.torderix.metro.network.BwtHttpConfig;
import com.torderix.metro.network.strategy.IHeaderStrategy;

import java.util.HashMap;
import java.util.Map;

/**
 * 默认请求头策略：no headers of its own.
 */
public class DefaultHeaderStrategy implements IHeaderStrategy {
    @Override
    public Map<String, String> getHeaders(BwtHttpConfig config) {
        return new HashMap<>();
    }
}
