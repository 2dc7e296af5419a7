/*
 * Removes the PEM header and footer lines and all whitespace; a null key gives an empty string.
 */
package com.torderix.keymodule;

/**
 * 密钥管理：turns a public key as the module config holds it (PEM, or its Base64 body, over
 * several lines) into the plain Base64 key that requests and SDKs take.
 */
public class KeyManager {

    public static String getPublicKey(String configKey) {
        if (configKey == null) {
            return "";
        }
        // Example: "-----BEGIN PUBLIC KEY-----\nAB CD\n-----END PUBLIC KEY-----" becomes "ABCD".
        return configKey.replaceAll("-----(BEGIN|END) PUBLIC KEY-----", "").replaceAll("\\s", "");
    }
}
