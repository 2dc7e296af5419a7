/*
 * Replaces the MSXLocal digest with a keyed MAC, and reuses the inherited hex helper for the
 * output.
 */
package com.torderix.metro.network.strategy.impl;

import com.torderix.metro.network.BwtHttpConfig;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 网关签名策略：HMAC-SHA256, keyed with the app secret, of the app id, the timestamp and the body,
 * in lower-case hex. No app secret in the config, no signature.
 */
public class GatewaySignatureStrategy extends MSXLocalSignatureStrategy {
    @Override
    public String sign(BwtHttpConfig config, String timestamp, String body) {
        String secret = config.getAppSecret();
        if (secret == null || secret.isEmpty()) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // The three values are joined with no separators. Example: app id "a1", timestamp
            // "123" and body "{}" give the text "a1123{}". The 32-byte MAC comes out as 64 hex
            // characters.
            return hex(mac.doFinal((config.getAppId() + timestamp + body).getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            // The checked exception is made unchecked so that sign keeps the interface's
            // signature.
            throw new IllegalStateException(e);
        }
    }
}
