/*
 * Carries the new city's id, its name and a route URL as public fields, set by the constructor.
 */
package com.torderix.metro.sharedata.event;

/**
 * EventBus event: the user's current city changed.
 */
public class CityChangedEvent {
    public int cityId;
    public String cityName;
    public String routeUrl;

    public CityChangedEvent(int cityId, String cityName, String routeUrl) {
        this.cityId = cityId;
        this.cityName = cityName;
        this.routeUrl = routeUrl;
    }
}
