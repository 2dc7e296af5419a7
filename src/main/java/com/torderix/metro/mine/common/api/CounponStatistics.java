/*
 * The answer to MineApi.queryCouponHasNew; both counts are 0 when not set.
 */
package com.torderix.metro.mine.common.api;

/**
 * The user's coupons: how many are valid and how many are new.
 */
public class CounponStatistics {
    private int newCount;
    private int validCount;

    public int getNewCount() {
        return newCount;
    }

    public int getValidCount() {
        return validCount;
    }
}
