/*
 * Banner callbacks. As an abstract class it makes subclasses implement every event, plus
 * onAdFailed from AdListener. Two onAdClick forms exist, and the second also receives a url.
 */
package com.solvaza.top;

import com.solvaza.top.ad.AdListener;
import com.solvaza.top.ad.bean.AdInfo;

public abstract class BannerAdListener implements AdListener {

    public abstract void onAdReceive(AdInfo adInfo);

    public abstract void onAdExpose(AdInfo adInfo);

    public abstract void onAdClick(AdInfo adInfo);

    /**
     * url is the msx:// page to open, else null.
     */
    public abstract void onAdClick(AdInfo adInfo, String url);

    public abstract void onAdClose(AdInfo adInfo);
}
