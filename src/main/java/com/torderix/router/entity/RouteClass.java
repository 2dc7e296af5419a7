/*
 * Plain mutable pair used as a resolved route's table entry.
 */
package com.torderix.router.entity;

/**
 * One entry of the route table: the route's URL (without query) and the class that shows it
 * (an activity, or a fragment for tab pages).
 */
public class RouteClass {
    /**
     * The matched table key; buildWithUrlByFullUri stores the whole URI, query included.
     */
    public String url;
    public String activityClass;

    public RouteClass(String url, String activityClass) {
        this.url = url;
        this.activityClass = activityClass;
    }
}
