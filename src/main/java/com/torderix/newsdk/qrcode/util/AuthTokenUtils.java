/*
 * Encrypts text with AES under a key hashed from a passphrase and returns Base64; one stateless
 * static method.
 */
package com.torderix.newsdk.qrcode.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AuthTokenUtils {

    /**
     * AES of the text with a key made from the encrypt key, Base64.
     */
    public static String encrypt(String text, String encryptKey) {
        try {
            // A null key becomes the text "null" through String.valueOf, so it still hashes.
            byte[] key = MessageDigest.getInstance("SHA-256")
                    .digest(String.valueOf(encryptKey).getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The 32-byte SHA-256 digest is cut to its first 16 bytes, an AES-128 key.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
