/*
 * One show or click of an own advert, made by TorderixAdManager.addLogs, kept by DataHelper and
 * sent in batches through BannerApi.updateLogs.
 */
package com.torderix.metro.bwtadui.api.entity;

/**
 * One show (type 1) or click (type 2) log of an own advert, kept until it is uploaded.
 */
public class UpdateAdvertInfo {
    /**
     * Boxed so it can stay null; addLogs never sets it.
     */
    private Integer id;
    private int type;
    private String advertisementId;
    private String adspaceCode;
    private String adMaterielId;
    /**
     * The current city id as decimal text, fixed when the log is made.
     */
    private String cityId;
    /**
     * Milliseconds since the epoch at the moment the log was made.
     */
    private long time;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAdvertisementId() {
        return advertisementId;
    }

    public void setAdvertisementId(String advertisementId) {
        this.advertisementId = advertisementId;
    }

    public String getAdspaceCode() {
        return adspaceCode;
    }

    public void setAdspaceCode(String adspaceCode) {
        this.adspaceCode = adspaceCode;
    }

    public String getAdMaterielId() {
        return adMaterielId;
    }

    public void setAdMaterielId(String adMaterielId) {
        this.adMaterielId = adMaterielId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
