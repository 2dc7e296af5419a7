package com.solvaza.top.api;

public class InfoConfigUrl {

    private static String url = null;

    public static String getUrl() {
        return url;
    }

    /**
     * A null or empty appId keeps the previous URL. Otherwise the URL is the fixed prefix followed
     * by appId.
     */
    public static void setUrl(String appId) {
        if (appId == null || appId.length() <= 0) {
            return;
        }
        url = "https://ad.sdkhost.example/infoConfig/";
        url += appId;
    }

}
