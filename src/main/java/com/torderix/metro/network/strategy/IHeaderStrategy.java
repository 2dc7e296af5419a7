/*
 * Gives the headers a request gets, except where it already carries a header of that name.
 */
package com.torderix.metro.network.strategy;

import com.torderix.metro.network.BwtHttpConfig;

import java.util.Map;

/**
 * 请求头策略：the headers that every request of a strategy carries.
 */
public interface IHeaderStrategy {
    Map<String, String> getHeaders(BwtHttpConfig config);
}
