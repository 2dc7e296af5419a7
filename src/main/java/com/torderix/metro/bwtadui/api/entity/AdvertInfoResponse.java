/*
 * Mirrors one entry of the advert-info answer: the space's settings plus a list of nested advert
 * items. Fields have getters only, so Gson fills them by reflection from the server's JSON or from
 * the copy CacheHelper stores. CacheHelper.saveAdToMap turns each entry into AdvertInfo objects
 * kept under the space code, and the stored copy is keyed by the asked ids.
 */
package com.torderix.metro.bwtadui.api.entity;

import java.util.List;

/**
 * One ad space as the server answers it: the space's settings and its adverts.
 */
public class AdvertInfoResponse {
    private String adspaceId;
    /**
     * CacheHelper.saveAdToMap skips entries where this is null, so such a space gets no adverts in
     * the map.
     */
    private String adspaceCode;
    private String cityId;
    private String adspaceType;
    /**
     * Ints stay 0 when the answer leaves them out.
     */
    private int carouselNumber;
    private int carouselInterval;
    private int adspaceWide;
    private int adspaceHigh;
    private int autoCloseSecond;
    private int updateInterval;
    /**
     * Kept as text here; AdvertInfo compares it with "1" only when read.
     */
    private String autoUserCloseType;
    private String adspaceDefaultResourcePath;
    /**
     * Null when the answer has no such field, so readers must check it before looping.
     */
    private List<AdvertInfoItem> advertisements;

    public String getAdspaceId() {
        return adspaceId;
    }

    public String getAdspaceCode() {
        return adspaceCode;
    }

    public String getCityId() {
        return cityId;
    }

    public String getAdspaceType() {
        return adspaceType;
    }

    public int getCarouselNumber() {
        return carouselNumber;
    }

    public int getCarouselInterval() {
        return carouselInterval;
    }

    public int getAdspaceWide() {
        return adspaceWide;
    }

    public int getAdspaceHigh() {
        return adspaceHigh;
    }

    public int getAutoCloseSecond() {
        return autoCloseSecond;
    }

    public int getUpdateInterval() {
        return updateInterval;
    }

    public String getAutoUserCloseType() {
        return autoUserCloseType;
    }

    public String getAdspaceDefaultResourcePath() {
        return adspaceDefaultResourcePath;
    }

    public List<AdvertInfoItem> getAdvertisements() {
        return advertisements;
    }

    /**
     * One advert of the space, with only the advert's own fields; the space's fields live on the
     * outer class.
     */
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
        /**
         * An int, so an item without a sort number reads as 0.
         */
        private int sortNo;
        private String containerType;
        private String displayType;
        private String bgColor;

        public String getAdvertisementId() {
            return advertisementId;
        }

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public String getExpiryTime() {
            return expiryTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getAdMaterielId() {
            return adMaterielId;
        }

        public String getMaterielType() {
            return materielType;
        }

        public String getResourceUploadPatch() {
            return resourceUploadPatch;
        }

        public String getJumpLink() {
            return jumpLink;
        }

        public String getJumpWay() {
            return jumpWay;
        }

        public int getSortNo() {
            return sortNo;
        }

        public String getContainerType() {
            return containerType;
        }

        public String getDisplayType() {
            return displayType;
        }

        public String getBgColor() {
            return bgColor;
        }
    }
}
