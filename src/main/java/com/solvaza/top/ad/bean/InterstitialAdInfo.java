/*
 * An interstitial shown on a given activity, with checks for whether it was shown and whether it
 * expired.
 */
package com.solvaza.top.ad.bean;

import android.app.Activity;

public interface InterstitialAdInfo extends AdInfo {

    boolean hasShown();

    boolean hasExpired();

    void showInterstitial(Activity activity);
}
