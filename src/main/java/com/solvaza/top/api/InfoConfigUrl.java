package com.solvaza.top.api;

public class InfoConfigUrl {

    private static String url = null;

    private static String host = "https://ad.sdkhost.example/";

    public static String getUrl() {
        return url;
    }

    /**
     * The config server's address (ending in "/"), which the app sets before AdSdk.init.
     */
    public static void setHost(String configHost) {
        host = configHost;
    }

    /**
     * A null or empty appId keeps the previous URL. Otherwise the URL is the config host's
     * infoConfig/ followed by appId.
     */
    public static void setUrl(String appId) {
        if (appId == null || appId.length() <= 0) {
            return;
        }
        url = host + "infoConfig/";
        url += appId;
    }

}
