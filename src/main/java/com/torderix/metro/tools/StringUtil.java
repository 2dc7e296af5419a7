/*
 * Null-tolerant emptiness check and masking of mobile numbers.
 */
package com.torderix.metro.tools;

public class StringUtil {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Masks the middle four digits of a mobile number: 13812345678 gives 138****5678.
     * Shorter strings come back unchanged.
     */
    public static String hideMobileWithStar(String mobile) {
        if (mobile == null || mobile.length() < 11) {
            return mobile;
        }
        // Keeps everything from index 7 on, so a 12-character "138123456789" gives "138****56789".
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
