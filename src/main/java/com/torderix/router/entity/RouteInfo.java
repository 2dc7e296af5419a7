/*
 * Carries one resolved route from Router to the screen. Callers add extras and flags with the
 * chained with... calls, the interceptor may edit the bundle map, and navigation then builds the
 * intent through parseIntent and starts it from the given or the router's context.
 */
package com.torderix.router.entity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.torderix.metro.logger.Logger;
import com.torderix.msx.tzgd.StatisticUtil;
import com.torderix.router.Router;
import com.torderix.router.RouteInterceptor;
import com.torderix.router.Utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A route about to be opened: its URI, the table entry it resolved to (null when none), the URI's
 * query parameters and the extras added with the {@code with...} calls.
 */
public class RouteInfo {
    private final Uri uri;
    private final RouteClass routeClass;
    /**
     * A copy of the parsed query, kept in its order; the caller's map is not held.
     */
    private final Map<String, String> bundleMaps = new LinkedHashMap<>();
    private final Bundle extras = new Bundle();
    /**
     * Accumulated by OR; zero means no flags are added.
     */
    private int flags;

    public RouteInfo(Uri uri, RouteClass routeClass, Map<String, String> params) {
        this.uri = uri;
        this.routeClass = routeClass;
        if (params != null) {
            bundleMaps.putAll(params);
        }
    }

    public Uri getUri() {
        return uri;
    }

    public RouteClass getRouteClass() {
        return routeClass;
    }

    /**
     * The URI's query parameters; changes here reach the opened screen.
     */
    public Map<String, String> getBundleMaps() {
        return bundleMaps;
    }

    public Bundle getExtras() {
        return extras;
    }

    public RouteInfo withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public RouteInfo withFlags(int flags) {
        // Calls add up: withFlags(A).withFlags(B) ends with A | B, and no call removes a flag.
        this.flags |= flags;
        return this;
    }

    /**
     * The intent that opens this route's activity with its parameters as extras, or null when the
     * route has no activity.
     */
    public Intent parseIntent(Context context) {
        // A class that is not an Activity, such as a fragment route, also yields null.
        if (routeClass == null || !Utils.isActivity(routeClass.activityClass)) {
            return null;
        }
        Intent intent = new Intent();
        intent.setClassName(context, routeClass.activityClass);
        intent.putExtras(extras);
        // the bundle map last: the interceptor writes its rewritten url there
        for (Map.Entry<String, String> entry : bundleMaps.entrySet()) {
            // A key in both maps ends with the bundle map's string: withString("url", "a") on a
            // route whose query has url=b gives the extra url=b.
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        if (flags != 0) {
            intent.addFlags(flags);
        }
        return intent;
    }

    public void navigation() {
        navigation(null);
    }

    /**
     * Opens the route's activity, after the router's interceptor (which may stop it). A route
     * without an activity is only logged.
     */
    public void navigation(Context context) {
        // Without a context the router's stored application context is used; it is null only
        // before any load.
        Context from = context != null ? context : Router.getInstance().getContext();
        if (from == null) {
            Logger.w("Router", "no context to open " + uri);
            return;
        }
        RouteInterceptor interceptor = Router.getInstance().getInterceptor();
        // Runs before the statistics call, so a stopped route is not counted.
        if (interceptor != null && interceptor.onIntercept(this)) {
            return;
        }
        // Counted before parseIntent, so a route with no activity is still recorded.
        StatisticUtil.onRoute(from, uri);
        Intent intent = parseIntent(from);
        if (intent == null) {
            Logger.w("Router", "no route: " + Utils.checkRouteInfo(this));
            return;
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context
        // such as the application.
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            from.startActivity(intent);
        } catch (RuntimeException e) {
            Logger.e("Router", "cannot open " + uri + ": " + e.getMessage());
        }
    }
}
