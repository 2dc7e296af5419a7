/*
 * Holds whether the health code is switched on for the ride code, and the time this state was
 * cached.
 */
package com.torderix.metro.basebiz.api.entity;

/**
 * 乘车码健康码开通状态 and when it was saved.
 */
public class NCHealthEntry {

    private boolean openHealthQrCode;
    /**
     * A long, stored as given; nothing here reads it against a clock.
     */
    private long cacheTime;

    public boolean isOpenHealthQrCode() {
        return openHealthQrCode;
    }

    public void setOpenHealthQrCode(boolean openHealthQrCode) {
        this.openHealthQrCode = openHealthQrCode;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }
}
