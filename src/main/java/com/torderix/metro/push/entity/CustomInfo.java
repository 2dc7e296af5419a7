/*
 * Read-only holder of a push message's customInfo values. Each getter returns its field as filled,
 * and a missing value stays null, false or 0.
 */
package com.torderix.metro.push.entity;

/**
 * The customInfo of a push message (JSON): a forwarded ad, or a trip at a station gate.
 */
public class CustomInfo {
    private boolean forwarAd;
    private String tripJumpPageUrl;
    /**
     * A missing value stays 0, which getInOut's rule counts as entering a station.
     */
    private int inOut;
    private String tripNo;
    private String stationId;
    private String stationNo;
    private String cityId;

    public boolean isForwarAd() {
        return forwarAd;
    }

    public String getTripJumpPageUrl() {
        return tripJumpPageUrl;
    }

    /** 0 for entering a station, any other value for leaving it. */
    public int getInOut() {
        return inOut;
    }

    public String getTripNo() {
        return tripNo;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationNo() {
        return stationNo;
    }

    public String getCityId() {
        return cityId;
    }
}
