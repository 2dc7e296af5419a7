/*
 * Builds the HTTP header maps for upload, file, query and auth requests from one RequestConfig
 * held by a static singleton. init must run before getInstance, and each init replaces the
 * instance. Every builder first copies the cached common headers and then adds its own entries, so
 * a later put wins over a common one with the same name, as the multipart Content-Type does for
 * uploads. Upload signatures are made here through AuthUtils. The other request types get their
 * signed headers from RequestParamsBuilder.
 */
package com.torderix.newsdk.qrcode.request;

import com.torderix.newsdk.qrcode.util.AppContextHolder;
import com.torderix.newsdk.qrcode.device.DeviceUtils;
import com.torderix.newsdk.qrcode.util.ArrayUtils;
import com.torderix.newsdk.qrcode.util.AuthTokenUtils;
import com.torderix.newsdk.qrcode.util.AuthUtils;
import com.torderix.newsdk.qrcode.request.params.RequestParamsBuilder;
import com.torderix.newsdk.qrcode.storage.AppInfo;
import com.torderix.newsdk.qrcode.storage.DataStore;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one RequestConfig and builds the header maps for each request type from it; the single
 * instance exists only after init.
 */
public class RequestManager {

    /**
     * Set only by init. A second init replaces it, so references taken earlier keep the old
     * config.
     */
    private static RequestManager instance;

    /**
     * A null config is rejected here, so every instance that getInstance returns has a non-null
     * config.
     */
    public static void init(RequestConfig requestConfig) {
        if (requestConfig == null) {
            throw new IllegalArgumentException("RequestConfig cannot be null.");
        }

        instance = new RequestManager(requestConfig);
    }

    /**
     * Throws IllegalArgumentException, not IllegalStateException, when init has not run yet.
     */
    public static RequestManager getInstance() {
        if (instance == null) {
            throw new IllegalArgumentException("Must call init() method before call this.");
        }

        return instance;
    }

    private RequestConfig config;

    private RequestManager(RequestConfig config) {
        this.config = config;
    }

    public RequestConfig getConfig() {
        return config;
    }

    public String getToken() {
        return config.getToken();
    }

    /**
     * The setters write through to the shared config, so builders called afterwards see the new
     * value. The cached common headers are not rebuilt.
     */
    public void setUserId(String userId) {
        config.setUserId(userId);
    }

    public void setAppId(String appId) {
        config.setAppId(appId);
    }

    public void setPublicKey(String publicKey) {
        config.setPublicKey(publicKey);
    }

    /**
     * 构造签名
     */
    private static final String buildSignature(String publicKey, String appId,
                                               String nonce, String timestamp, String message) {
        // If any of the five parts is null or empty, the method returns null. The upload headers
        // then carry a null signature value.
        if (!ArrayUtils.isAllNotEmpty(new String[]{publicKey, appId, nonce, timestamp, message})) {
            return null;
        }

        // Fields are signed in a fixed order. For example, appId "a", nonce "n", timestamp "1" and
        // message "m" give "app-id=a&nonce=n&timestamp=1&message=m", and that string is passed to
        // AuthUtils.sign with the public key.
        StringBuilder signStringBuilder = new StringBuilder();
        signStringBuilder.append("app-id=").append(appId)
                .append("&nonce=").append(nonce)
                .append("&timestamp=").append(timestamp)
                .append("&message=").append(message);

        AuthUtils.logInfo("newLogUpLoad: " + signStringBuilder);
        return AuthUtils.sign(signStringBuilder.toString(), publicKey);
    }


    Map<String, String> buildUploadHeaders(String nonce, String sequence, String fileMd5) {

        Map<String, String> params = new HashMap<>();
        //timestamp 毫秒级时间戳
        String publicKey = "YOUR_PUBLIC_KEY";
        String appId = "YOUR_APP_ID";
        // Milliseconds since the epoch. The same string is signed and sent in the timestamp
        // header, so the two always match.
        String timestamp = Long.toString(System.currentTimeMillis());
        // The file MD5 is the signed message, and it is also sent as the file-md5 header.
        String signature = buildSignature(publicKey, appId, nonce, timestamp, fileMd5);

        // Common headers go in first so that the puts below override them. Content-Type becomes
        // multipart/form-data instead of application/json.
        params.putAll(getCommonHeaders());
        //公共参数
        params.put("Content-Type", "multipart/form-data");
        params.put("app-id", "YOUR_APP_ID");
        params.put("Accept", "application/json");

        //安全机制参数
        params.put("nonce", nonce);
        params.put("timestamp", timestamp);
        params.put("sequence", sequence);
        params.put("file-md5", fileMd5);
        params.put("signature", signature);

        //待上传字段
        params.put("biztag", "CXSDK");
        params.put("bundle-id", AppInfo.getPackageName());
        params.put("app-name", "TRIPSDK");
        params.put("app-version", "TRIP2.8.1");
        params.put("device-id", DeviceUtils.getDeviceId(AppContextHolder.getContext()));
        params.put("device-type", "Android");
        params.put("user-id", DataStore.getUserId());

        return params;
    }


    /**
     * The caller supplies the timestamp. The token argument is passed alongside the config's own
     * token, not in place of it.
     */
    Map<String, String> buildFileHeaders(String nonce, String timestamp, String token) {
        Map<String, String> params = new HashMap<>();
        params.putAll(getCommonHeaders());
        params.putAll(RequestParamsBuilder.buildSignedHeaders(config.getUploadKey(), nonce, timestamp, config.getToken(), token));
        return params;
    }

    Map<String, String> buildQueryHeaders(String topic) {
        Map<String, String> params = new HashMap<>();
        params.putAll(getCommonHeaders());

        // Query requests have no body, so an empty string goes in the body position. Signing and
        // hashing are passed in as RequestParamsBuilder::sign and ::hash.
        params.putAll(RequestParamsBuilder.buildHeaders(config.getAccessKey(),
                config.getToken(),
                topic,
                config.getAccessSecret(),
                "",
                RequestParamsBuilder::sign,
                RequestParamsBuilder::hash));

        return params;
    }

    Map<String, String> buildAuthHeaders(String authTopic, String jsonBody) {
        Map<String, String> params = new HashMap<>();
        params.putAll(getCommonHeaders());

        // The JSON body is encrypted with the config's encrypt key before it reaches the header
        // builder.
        params.putAll(RequestParamsBuilder.buildHeaders(config.getAccessKey(),
                config.getToken(),
                authTopic,
                config.getAccessSecret(),
                AuthTokenUtils.encrypt(jsonBody, config.getEncryptKey()),
                RequestParamsBuilder::sign,
                RequestParamsBuilder::hash));

        return params;
    }

    /**
     * Null until the first getCommonHeaders call, then reused for the life of this instance.
     */
    private Map<String, String> commonHeaders;

    /**
     * Builds the map once and returns the same object every time. Callers copy it with putAll, so
     * their own puts never change the cache. The SDK version is read from the config only on the
     * first call.
     */
    private Map<String, String> getCommonHeaders() {
        if (commonHeaders == null) {
            commonHeaders = new HashMap<>();

            commonHeaders.put("Content-Type", "application/json");
            commonHeaders.put("Connection", "keep-alive");
            commonHeaders.put("Accept", "application/json");
            commonHeaders.put("sdk_version", config.getSdkVersion());
            commonHeaders.put("sdkversion", config.getSdkVersion());
            commonHeaders.put("VERSIONHEADER", "TRIP2.8.1");
            commonHeaders.put("COMMITID", "fb7cb0c");
            commonHeaders.put("language", "zh");
            commonHeaders.put("buildTimeStamp", "20220901-100240");
            if (ArrayUtils.isNotEmpty("2.8.1")) {
                commonHeaders.put("selfVersion", "TRIP2.8.1");
            }
        }

        return commonHeaders;
    }
}
