/*
 * Always returns null, so the interceptor adds no timestamp or sign header to these requests.
 */
package com.torderix.metro.network.strategy.impl;

import com.torderix.metro.network.BwtHttpConfig;
import com.torderix.metro.network.strategy.ISignatureStrategy;

/**
 * 默认签名策略：requests go unsigned.
 */
public class DefaultSignatureStrategy implements ISignatureStrategy {
    @Override
    public String sign(BwtHttpConfig config, String timestamp, String body) {
        return null;
    }
}
