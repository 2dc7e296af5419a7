/*
 * Holds the settings of one network strategy, which BwtHttpManager looks up by strategy key. The
 * header strategies turn its identity, version, device and language fields into headers. The
 * signature strategies key their digests with appKey or appSecret, and the timeouts are fixed.
 */
package com.torderix.metro.network;

import java.util.concurrent.TimeUnit;

/**
 * 一个网络策略的请求配置：身份、版本、设备与地址，以及超时。
 */
public class BwtHttpConfig {

    /**
     * Sent as the appId header, and for the gateway also put in front of the signed text.
     */
    private String appId;
    /**
     * Keys the MSXLocal and MSX0200 digests, which sign nothing when it is empty. It is also sent
     * as the gateway's appKey header.
     */
    private String appKey;
    /**
     * The gateway's HMAC key; when it is null or empty, gateway requests go unsigned.
     */
    private String appSecret;
    /**
     * Sent as the version header, except that MSX0200HeaderStrategy replaces it with "0200".
     */
    private String version;
    private String appVersion;
    private String appVersionCode;
    private String publicKey;
    private String baseUrl;
    private String deviceId;
    private String bundleId;
    private String language;
    /**
     * As with every header field, a null or empty value sends no header, because
     * MSXLocalHeaderStrategy.put skips it.
     */
    private String pubParam;
    /**
     * Sent as User-Agent. Non-ASCII text is allowed here because the interceptor adds strategy
     * headers with addUnsafeNonAscii.
     */
    private String userAgent;
    private boolean debug;
    /**
     * Both timeouts are final at 30 seconds, with getters but no setters, so every strategy uses
     * the same values.
     */
    private final long connectTimeout = 30;
    private final TimeUnit connectTimeUnit = TimeUnit.SECONDS;
    private final long readTimeout = 30;
    private final TimeUnit readTimeUnit = TimeUnit.SECONDS;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPubParam() {
        return pubParam;
    }

    public void setPubParam(String pubParam) {
        this.pubParam = pubParam;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public TimeUnit getConnectTimeUnit() {
        return connectTimeUnit;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public TimeUnit getReadTimeUnit() {
        return readTimeUnit;
    }

}
