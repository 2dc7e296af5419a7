/*
 * A plain data record that Gson fills from the cached city list; isShow() only returns the field
 * of the same name.
 */
package com.torderix.metro.city.entity;

/**
 * A city the app serves, as the city list gives it: isShow 0 means the city has an app of its own
 * (see cityDesc, a {@link SupportCityDesc} in JSON); betaStatus 0 means the city is open to all.
 */
public class SupportCityInfo {
    public int cityId;
    public String cityName;
    public String routeUrl;
    public int betaStatus;
    public int isShow;
    public String cityDesc;

    public int isShow() {
        return isShow;
    }
}
