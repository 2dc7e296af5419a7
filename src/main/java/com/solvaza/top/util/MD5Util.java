/*
 * Returns the MD5 digest of a string as hex text; a null string throws NullPointerException.
 */
package com.solvaza.top.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * The MD5 of the UTF-8 text, as 32 lowercase hex digits.
     */
    public static String getMDStr(String content) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // %02x pads every byte to two digits and prints a negative byte as its unsigned value:
            // -1 becomes ff, and 10 becomes 0a.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
