package com.torderix.metro.bwtadui.api.entity;

import java.util.List;

/**
 * One ad space as the server answers it: the space's settings and its adverts.
 */
public class AdvertInfoResponse {
    private String adspaceId;
    private String adspaceCode;
    private String cityId;
    private String adspaceType;
    private int carouselNumber;
    private int carouselInterval;
    private int adspaceWide;
    private int adspaceHigh;
    private int autoCloseSecond;
    private int updateInterval;
    private String autoUserCloseType;
    private String adspaceDefaultResourcePath;
    private List<AdvertInfoItem> advertisements;

    public String getAdspaceId() {
        return adspaceId;
    }

    public void setAdspaceId(String adspaceId) {
        this.adspaceId = adspaceId;
    }

    public String getAdspaceCode() {
        return adspaceCode;
    }

    public void setAdspaceCode(String adspaceCode) {
        this.adspaceCode = adspaceCode;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAdspaceType() {
        return adspaceType;
    }

    public void setAdspaceType(String adspaceType) {
        this.adspaceType = adspaceType;
    }

    public int getCarouselNumber() {
        return carouselNumber;
    }

    public void setCarouselNumber(int carouselNumber) {
        this.carouselNumber = carouselNumber;
    }

    public int getCarouselInterval() {
        return carouselInterval;
    }

    public void setCarouselInterval(int carouselInterval) {
        this.carouselInterval = carouselInterval;
    }

    public int getAdspaceWide() {
        return adspaceWide;
    }

    public void setAdspaceWide(int adspaceWide) {
        this.adspaceWide = adspaceWide;
    }

    public int getAdspaceHigh() {
        return adspaceHigh;
    }

    public void setAdspaceHigh(int adspaceHigh) {
        this.adspaceHigh = adspaceHigh;
    }

    public int getAutoCloseSecond() {
        return autoCloseSecond;
    }

    public void setAutoCloseSecond(int autoCloseSecond) {
        this.autoCloseSecond = autoCloseSecond;
    }

    public int getUpdateInterval() {
        return updateInterval;
    }

    public void setUpdateInterval(int updateInterval) {
        this.updateInterval = updateInterval;
    }

    public String getAutoUserCloseType() {
        return autoUserCloseType;
    }

    public void setAutoUserCloseType(String autoUserCloseType) {
        this.autoUserCloseType = autoUserCloseType;
    }

    public String getAdspaceDefaultResourcePath() {
        return adspaceDefaultResourcePath;
    }

    public void setAdspaceDefaultResourcePath(String adspaceDefaultResourcePath) {
        this.adspaceDefaultResourcePath = adspaceDefaultResourcePath;
    }

    public List<AdvertInfoItem> getAdvertisements() {
        return advertisements;
    }

    public void setAdvertisements(List<AdvertInfoItem> advertisements) {
        this.advertisements = advertisements;
    }

    public static class AdvertInfoItem {
        private String advertisementId;
        private String effectiveTime;
        private String expiryTime;
        private String updateTime;
        private String adMaterielId;
        private String materielType;
        private String resourceUploadPatch;
        private String jumpLink;
        private String jumpWay;
        private int sortNo;
        private String containerType;
        private String displayType;
        private String bgColor;

        public String getAdvertisementId() {
            return advertisementId;
        }

        public void setAdvertisementId(String advertisementId) {
            this.advertisementId = advertisementId;
        }

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public String getExpiryTime() {
            return expiryTime;
        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getAdMaterielId() {
            return adMaterielId;
        }

        public void setAdMaterielId(String adMaterielId) {
            this.adMaterielId = adMaterielId;
        }

        public String getMaterielType() {
            return materielType;
        }

        public void setMaterielType(String materielType) {
            this.materielType = materielType;
        }

        public String getResourceUploadPatch() {
            return resourceUploadPatch;
        }

        public void setResourceUploadPatch(String resourceUploadPatch) {
            this.resourceUploadPatch = resourceUploadPatch;
        }

        public String getJumpLink() {
            return jumpLink;
        }

        public void setJumpLink(String jumpLink) {
            this.jumpLink = jumpLink;
        }

        public String getJumpWay() {
            return jumpWay;
        }

        public void setJumpWay(String jumpWay) {
            this.jumpWay = jumpWay;
        }

        public int getSortNo() {
            return sortNo;
        }

        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
        }

        public String getContainerType() {
            return containerType;
        }

        public void setContainerType(String containerType) {
            this.containerType = containerType;
        }

        public String getDisplayType() {
            return displayType;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }
    }
}
