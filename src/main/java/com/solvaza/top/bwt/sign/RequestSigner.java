/*
 * Produces the signature hex string from an MD5 hex digest and a key, taking both strings as
 * UTF-8.
 */
package com.solvaza.top.bwt.sign;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a BWT request: HMAC-SHA256 of the body's MD5 with the shared key, as lowercase hex.
 */
public class RequestSigner {

    public static String sign(String md5Hex, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder sb = new StringBuilder();
        for (byte b : mac.doFinal(md5Hex.getBytes(StandardCharsets.UTF_8))) {
            // %02x prints a negative byte as its unsigned value, so 0xFF gives "ff". The 32-byte
            // MAC therefore yields 64 characters.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
