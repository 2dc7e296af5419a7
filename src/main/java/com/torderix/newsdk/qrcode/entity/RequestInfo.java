package com.torderix.newsdk.qrcode.entity;

/**
 * What the host app asks for: the signed-in user, and for a QR code the city and the card.
 */
public class RequestInfo {

    public String userId;
    public String cityId;
    public String cardId;
}
