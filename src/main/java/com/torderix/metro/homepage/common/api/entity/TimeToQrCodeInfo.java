/*
 * Gson holder; the four ints are hours, with range A from startA to endA and range B from startB
 * to endB.
 */
package com.torderix.metro.homepage.common.api.entity;

/**
 * The two daily hour ranges (start and end hour, both included) in which the main screen opens on
 * the ride code; the home menu gives them as JSON in an item's remark.
 */
public class TimeToQrCodeInfo {
    public int startA;
    public int endA;
    public int startB;
    public int endB;
}
