/*
 * Static, process-wide route settings: fixed route URLs and names, plus the app's own link scheme
 * and the real-name route, both changeable at runtime.
 */
package com.torderix.router;

/**
 * Routes the app opens by constant, and the URL schemes the app answers to.
 */
public class RouteConsts {
    /** The route scheme of in-app links. */
    public static final String SCHEME = "msx";
    /** The main screen (tabs). */
    public static final String URL_HOME_PAGE = "msx://m.torderix.com/main/tab";
    /**
     * A route name rather than a URL, so Router.buildWithName resolves it through the table's name
     * entries.
     */
    public static final String URL_LOGIN = "BWTLoginPage";
    /** The H5 page of the user's trips (opened in the web page route). */
    public static final String URL_MY_TRIP = "https://m.torderix.com/api_h5/mytrip/index.html";
    /**
     * Not final: setUrlRealName replaces it, so code should read the field when it routes instead
     * of keeping a copy.
     */
    public static String URL_REAL_NAME = "BWTRealNameOpenPage";

    /**
     * Starts as the msx scheme itself, and Router.normalize leaves URIs alone while the two are
     * equal.
     */
    private static String sAppScheme = SCHEME;
    private static String sAlipayAuthScheme;
    private static String sSuningAuthScheme;

    public static void setUrlRealName(String urlRealName) {
        URL_REAL_NAME = urlRealName;
    }

    /**
     * The app's own scheme: links in it ({@code <scheme>://host/path}) open the same routes as
     * {@code msx://host/path}.
     */
    public static void setAppScheme(String scheme) {
        sAppScheme = scheme;
    }

    public static String getAppScheme() {
        return sAppScheme;
    }

    public static void setAlipayAuthScheme(String scheme) {
        sAlipayAuthScheme = scheme;
    }

    public static void setSuningAuthScheme(String scheme) {
        sSuningAuthScheme = scheme;
    }
}
