/*
 * Holds a self-render ad request's scene map on top of BaseAd. Unlike NativeAd, it has no ad
 * count.
 */
package com.solvaza.top;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.solvaza.top.ad.BaseAd;

import java.util.Map;

/**
 * Self-render ad: the caller lays the ad out from its fields and binds it to a UnifiedADContainer.
 */
public final class UnifiedAD extends BaseAd<UnifiedADListener> {

    private Map<String, String> mScenesMap;

    public UnifiedAD(Activity activity) {
        super(activity);
    }

    public UnifiedAD(Fragment fragment) {
        // The activity is read from the fragment once, at construction; a detached fragment gives
        // null.
        this(fragment.getActivity());
    }

    public Map<String, String> getScenes() {
        return mScenesMap;
    }

    public void setScenes(Map<String, String> scenesMap) {
        mScenesMap = scenesMap;
    }
}
