package com.torderix.newsdk.qrcode.request.params;

import com.torderix.newsdk.qrcode.util.AuthUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Signed request headers.
 */
public class RequestParamsBuilder {

    public static Map<String, String> buildSignedHeaders(String key, String nonce, String timestamp,
                                                         String appToken, String token) {
        Map<String, String> headers = new HashMap<>();
        headers.put("nonce", nonce);
        headers.put("timestamp", timestamp);
        headers.put("app-token", appToken);
        headers.put("token", token);
        headers.put("signature", sign(nonce + "&" + timestamp + "&" + token, key));
        return headers;
    }

    public static Map<String, String> buildHeaders(String accessKey, String token, String topic, String secret,
                                                   String body, BiFunction<String, String, String> signer,
                                                   Function<String, String> hasher) {
        String timestamp = Long.toString(System.currentTimeMillis());
        String nonce = UUID.randomUUID().toString();
        String bodyHash = hasher.apply(body);
        Map<String, String> headers = new HashMap<>();
        headers.put("access-key", accessKey);
        headers.put("token", token);
        headers.put("topic", topic);
        headers.put("timestamp", timestamp);
        headers.put("nonce", nonce);
        headers.put("body-hash", bodyHash);
        headers.put("signature", signer.apply(accessKey + "&" + topic + "&" + timestamp + "&" + nonce + "&" + bodyHash, secret));
        return headers;
    }

    public static String sign(String text, String secret) {
        return AuthUtils.sign(text, secret);
    }

    /**
     * SHA-256, hex.
     */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
