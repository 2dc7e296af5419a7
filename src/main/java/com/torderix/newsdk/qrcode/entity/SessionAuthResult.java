package com.torderix.newsdk.qrcode.entity;

/**
 * A session granted to a user by the session authorisation; expireTime in milliseconds.
 */
public class SessionAuthResult {

    public String userId;
    public String session;
    public long expireTime;
}
