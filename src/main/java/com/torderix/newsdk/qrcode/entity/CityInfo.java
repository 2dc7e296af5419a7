package com.torderix.newsdk.qrcode.entity;

/**
 * A city where the ride code works.
 */
public class CityInfo {

    public String cityId;
    public String cityName;
}
