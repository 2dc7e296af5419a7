/*
 * Holds a latitude and longitude with getters only; a field never set stays 0.0.
 */
package com.torderix.metro.oifi.hyrid;

/**
 * A map point the page hands to mapAppNavigate: {"lat": .., "lng": ..}.
 */
public class PointEntity {
    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
