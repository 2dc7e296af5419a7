/*
 * Interstitial callbacks, each given the InterstitialAdInfo concerned. onAdReceive and onAdReady
 * are separate events. Every event must be implemented, including onAdFailed from AdListener.
 */
package com.solvaza.top;

import com.solvaza.top.ad.AdListener;
import com.solvaza.top.ad.bean.InterstitialAdInfo;

public abstract class InterstitialAdListener implements AdListener {

    public abstract void onAdReceive(InterstitialAdInfo adInfo);

    /**
     * The ad can now be shown with AdUtil.showInterstitialAd.
     */
    public abstract void onAdReady(InterstitialAdInfo adInfo);

    public abstract void onAdExpose(InterstitialAdInfo adInfo);

    public abstract void onAdClick(InterstitialAdInfo adInfo);

    public abstract void onAdClick(InterstitialAdInfo adInfo, String url);

    public abstract void onAdClose(InterstitialAdInfo adInfo);
}
