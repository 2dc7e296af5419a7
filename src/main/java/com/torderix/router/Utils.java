package com.torderix.router;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.torderix.metro.logger.Logger;
import com.torderix.router.entity.RouteInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Helpers around routes: what kind of class a route names, and reading name tables from assets.
 */
public class Utils {

    /**
     * A new instance of the route's fragment class; a {@link DefaultFragment} when the class is no
     * fragment (an activity, say) or cannot be made.
     */
    public static Fragment getFragment(String className) {
        try {
            Class<?> cls = Class.forName(className);
            if (Fragment.class.isAssignableFrom(cls)) {
                return (Fragment) cls.getDeclaredConstructor().newInstance();
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            Logger.w("Router", "no fragment " + className + ": " + e);
        }
        return new DefaultFragment();
    }

    public static boolean isActivity(String className) {
        if (className == null) {
            return false;
        }
        try {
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
            return null;
        }
    }
}
