/*
 * Wraps the cached adverts of one ad space with the moment they were cached and the space's update
 * interval.
 */
package com.torderix.metro.bwtadui.api.entity;

import java.util.List;

/**
 * Adverts of one ad space as cached, with the time they were cached.
 */
public class AdvertInfoResult {
    private List<AdvertInfo> advertInfos;
    /**
     * Milliseconds since the epoch from System.currentTimeMillis when addSplash stored the entry;
     * 0 if the stored JSON lacked it.
     */
    private long cacheTime;
    private int updateInterval;

    public List<AdvertInfo> getAdvertInfos() {
        return advertInfos;
    }

    public void setAdvertInfos(List<AdvertInfo> advertInfos) {
        this.advertInfos = advertInfos;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public int getUpdateInterval() {
        return updateInterval;
    }

    public void setUpdateInterval(int updateInterval) {
        this.updateInterval = updateInterval;
    }
}
