/*
 * Configures an interstitial ad on BaseAd, adding only a scene map and a typed listener; loading
 * and ad id handling go to BaseAd unchanged.
 */
package com.solvaza.top;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.solvaza.top.ad.BaseAd;

import java.util.Map;

public final class InterstitialAd extends BaseAd<InterstitialAdListener> {

    private Map<String, String> mScenesMap;

    public InterstitialAd(Activity activity) {
        super(activity);
    }

    public InterstitialAd(Fragment fragment) {
        // Uses the fragment's current activity, which is null if the fragment is not attached.
        this(fragment.getActivity());
    }

    public Map<String, String> getScenes() {
        return mScenesMap;
    }

    /**
     * 加载广告。
     */
    @Override
    public void loadAd() {
        super.loadAd();
    }

    @Override
    public void setAdId(String adId) {
        super.setAdId(adId);
    }

    @Override
    public void setAdListener(InterstitialAdListener adListener) {
        mAdListener = adListener;
    }

    /**
     * 场景定义
     *
     * @param scenesMap map
     */
    public void setScenes(Map<String, String> scenesMap) {
        // The map is stored by reference, so later changes made by the caller are seen through
        // getScenes.
        mScenesMap = scenesMap;
    }
}
