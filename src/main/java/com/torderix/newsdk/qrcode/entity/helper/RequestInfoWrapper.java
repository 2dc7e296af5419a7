package com.torderix.newsdk.qrcode.entity.helper;

import com.torderix.newsdk.qrcode.entity.RequestInfo;

/**
 * A request of the host app with the SDK's business type.
 */
public class RequestInfoWrapper extends RequestInfo {

    public String busType;

    public RequestInfoWrapper(RequestInfo requestInfo) {
        userId = requestInfo.userId;
        cityId = requestInfo.cityId;
        cardId = requestInfo.cardId;
    }

    /**
     * Sessions are kept per user.
     */
    public String getKeySessionAuth() {
        return userId;
    }

    public String getTag() {
        return busType;
    }
}
