/*
 * Provides the MSXLocal signature plus the digest and hex helpers its subclasses share. digest
 * checks the key and joins key, timestamp and body with no separators. It then hashes the UTF-8
 * bytes and returns them as hex.
 */
package com.torderix.metro.network.strategy.impl;

import com.torderix.metro.network.BwtHttpConfig;
import com.torderix.metro.network.strategy.ISignatureStrategy;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MSX本地签名策略：MD5 of the app key, the timestamp and the body, in lower-case hex;
 * no app key in the config, no signature.
 */
public class MSXLocalSignatureStrategy implements ISignatureStrategy {
    @Override
    public String sign(BwtHttpConfig config, String timestamp, String body) {
        return digest("MD5", config.getAppKey(), timestamp, body);
    }

    /** The digest of key, timestamp and body; null when the config has no key. */
    protected static String digest(String algorithm, String key, String timestamp, String body) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        return digest(algorithm, key + timestamp + body);
    }

    protected static String digest(String algorithm, String text) {
        try {
            // MD5 gives 16 bytes, so 32 hex characters. A missing algorithm is wrapped unchecked
            // so callers need not declare it.
            return hex(MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking turns each signed byte into 0 to 255, and %02x pads it to two digits.
            // Example: byte -1 gives "ff" and byte 10 gives "0a".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
