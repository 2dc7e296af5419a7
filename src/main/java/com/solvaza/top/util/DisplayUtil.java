/*
 * Gives the screen size in pixels for a context, and converts dp to px with the density AdSdk
 * holds.
 */
package com.solvaza.top.util;

import android.content.Context;

import com.solvaza.top.AdSdk;

public class DisplayUtil {

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Uses the density AdSdk.init read.
     */
    public static int dp2px(int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5, which becomes 28.
        return Math.round(dp * AdSdk.getInstance().getDensity());
    }
}
