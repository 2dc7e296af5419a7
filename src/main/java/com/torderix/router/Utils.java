/*
 * Static helpers for the router: testing whether a class name resolves to an Activity subclass,
 * describing a RouteInfo for logs, and reading flat JSON name tables from assets through
 * Router.parse and Router.toMap.
 */
package com.torderix.router;

import android.app.Activity;
import android.content.Context;

import com.torderix.metro.logger.Logger;
import com.torderix.router.entity.RouteInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Helpers around routes: whether a route names an activity, and reading name tables from assets.
 */
public class Utils {

    public static boolean isActivity(String className) {
        if (className == null) {
            return false;
        }
        try {
            // Class.forName loads the class; an unknown name or a non-Activity class such as a
            // fragment gives false, so parseIntent returns null.
            return Activity.class.isAssignableFrom(Class.forName(className));
        } catch (ClassNotFoundException | RuntimeException e) {
            return false;
        }
    }

    /**
     * A description of a route for logs.
     */
    public static String checkRouteInfo(RouteInfo routeInfo) {
        if (routeInfo == null) {
            return "null";
        }
        return routeInfo.getUri() + (routeInfo.getRouteClass() == null
                ? " (not in the route table)" : " -> " + routeInfo.getRouteClass().activityClass);
    }

    /**
     * A flat JSON object from the assets (key to value), or null when it cannot be read.
     */
    public static Map<String, String> readRouteNameConfigFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return Router.toMap(Router.parse(in));
        } catch (IOException | RuntimeException e) {
            Logger.w("Router", "cannot read " + fileName + ": " + e.getMessage());
            // Null rather than an empty map, so callers must check for it.
            return null;
        }
    }
}
