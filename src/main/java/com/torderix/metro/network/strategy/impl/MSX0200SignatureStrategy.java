/*
 * Uses the inherited key check, so no app key means no signature. The SHA-256 output is 64 hex
 * characters.
 */
package com.torderix.metro.network.strategy.impl;

import com.torderix.metro.network.BwtHttpConfig;

/**
 * MSX本地0200版本签名策略：SHA-256 of the app key, the timestamp and the body, in lower-case hex.
 */
public class MSX0200SignatureStrategy extends MSXLocalSignatureStrategy {
    @Override
    public String sign(BwtHttpConfig config, String timestamp, String body) {
        return digest("SHA-256", config.getAppKey(), timestamp, body);
    }
}
