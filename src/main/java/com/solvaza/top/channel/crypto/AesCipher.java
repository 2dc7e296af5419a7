/*
 * AES-encrypts a UTF-8 string with a UTF-8 string key and returns the ciphertext as single-line
 * Base64, which is the form ChannelAdPosInfoManager posts as its request body.
 */
package com.solvaza.top.channel.crypto;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    private static final Charset charset = StandardCharsets.UTF_8;

    /**
     * aes加密
     * @param content 原文
     * @param key 密钥
     */
    public static String encryptAes(String content, String key) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The UTF-8 bytes of the key are used directly, with no hashing, so the key must encode to
        // 16, 24 or 32 bytes or cipher.init throws InvalidKeyException.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(charset), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        // PKCS5 padding always adds 1 to 16 bytes, so a 20-byte body gives 32 bytes of ciphertext
        // and 44 Base64 characters; NO_WRAP keeps the output free of line breaks.
        return encodeBase64(cipher.doFinal(content.getBytes(charset)));
    }

    public static String encodeBase64(byte[] data) {
        return Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
