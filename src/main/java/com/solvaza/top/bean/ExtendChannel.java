/*
 * All four values come from the constructor, which checks none of them, and only getters follow.
 * BwtConfig and BwtReporter look channels up by type.
 */
package com.solvaza.top.bean;

/**
 * A platform's own endpoint, key and user id, given to the SDK with AdSdk.addChannel. type is the
 * platform name (channel, zhike, bwt, gdt).
 */
public class ExtendChannel {
    private String type;
    private String baseUrl;
    private String key;
    private String userid;

    public ExtendChannel(String type, String baseUrl, String key, String userid) {
        this.type = type;
        this.baseUrl = baseUrl;
        this.key = key;
        this.userid = userid;
    }

    public String getType() {
        return type;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getKey() {
        return key;
    }

    public String getUserid() {
        return userid;
    }
}
