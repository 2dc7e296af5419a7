/*
 * Gson fills tripNo by reflection, so the private field needs no setter.
 */
package com.torderix.metro.homepage.common.api.entity;

/**
 * The user's unfinished trip, as the older trip API reports it.
 */
public class TripResult {
    private String tripNo;

    public String getTripNo() {
        return tripNo;
    }
}
