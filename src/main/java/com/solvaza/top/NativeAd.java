/*
 * Holds a native ad request's settings on top of BaseAd: how many ads to ask for and a scene map.
 */
package com.solvaza.top;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.solvaza.top.ad.BaseAd;

import java.util.Map;

/**
 * Native ad: the caller gets the loaded ads as a list and shows them itself (see AdUtil).
 */
public final class NativeAd extends BaseAd<NativeAdListener> {

    /**
     * One ad unless set; setNativeAdCount stores any value without checking it.
     */
    private int mNativeAdCount = 1;
    private Map<String, String> mScenesMap;

    public NativeAd(Activity activity) {
        super(activity);
    }

    public NativeAd(Fragment fragment) {
        // The fragment's activity is read once, here; a fragment not yet attached gives null.
        this(fragment.getActivity());
    }

    public int getNativeAdCount() {
        return mNativeAdCount;
    }

    public void setNativeAdCount(int count) {
        mNativeAdCount = count;
    }

    public Map<String, String> getScenes() {
        return mScenesMap;
    }

    public void setScenes(Map<String, String> scenesMap) {
        mScenesMap = scenesMap;
    }
}
