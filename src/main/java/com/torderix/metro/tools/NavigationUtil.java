/*
 * Builds a geo URI with the start point as the map center and the end point as the query, then
 * shows a chooser of apps that can view it.
 */
package com.torderix.metro.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a route (start and end point) to whatever map app the user picks.
 */
public class NavigationUtil {
    public static void showNavigation(Context context, double startLat, double startLng,
                                      double endLat, double endLng, String endName) {
        // e.g. start 30.1,120.2 and end 30.3,120.4 named Park give
        // geo:30.1,120.2?q=30.3,120.4(Park). The name is URI-encoded, and a null or empty name
        // drops the parentheses.
        Uri uri = Uri.parse("geo:" + startLat + "," + startLng + "?q=" + endLat + "," + endLng
                + (endName == null || endName.isEmpty() ? "" : "(" + Uri.encode(endName) + ")"));
        Intent intent = Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), null);
        // The new-task flag lets a non-activity context start the chooser.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            com.torderix.metro.logger.Logger.w("NavigationUtil", "no map app: " + e.getMessage());
        }
    }
}
