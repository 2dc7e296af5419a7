/*
 * Gson sets count by reflection; if the response has no count, it stays 0.
 */
package com.torderix.metro.homepage.common.api.entity.bas;

/**
 * The number of the user's one-sided trips (entered or left the metro without the other scan).
 */
public class UnilateralCount {
    private int count;

    public int getCount() {
        return count;
    }
}
