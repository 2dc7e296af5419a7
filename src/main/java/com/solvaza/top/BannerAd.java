/*
 * Configures a banner ad on top of BaseAd. The constructor adds a full-size RelativeLayout to the
 * caller's container, and that inner layout is exposed through getContainer. A refresh interval
 * and a scene map are also stored here, while loading is left to BaseAd.
 */
package com.solvaza.top;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.solvaza.top.ad.BaseAd;

import java.util.Map;

public final class BannerAd extends BaseAd<BannerAdListener> {
    private int mInterval = 0;
    private Map<String, String> mScenesMap;
    private RelativeLayout mContainer;

    public BannerAd(Activity activity, ViewGroup container) {
        super(activity);
        initContainer(container);
    }

    public BannerAd(Fragment fragment, ViewGroup container) {
        // Passes the fragment's current activity, which is null if the fragment is not attached.
        this(fragment.getActivity(), container);
    }

    private void initContainer(ViewGroup container) {
        // The inner layout is built from the container's context and added to fill it; release
        // clears the reference but leaves the layout in the container.
        mContainer = new RelativeLayout(container.getContext());
        container.addView(mContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public int getAutoRefreshInterval() {
        return mInterval;
    }

    public RelativeLayout getContainer() {
        if (mContainer != null) {
            return mContainer;
        }
        return null;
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
    public void release() {
        super.release();
        if (mContainer != null) {
            mContainer = null;
        }
    }

    @Override
    public void setAdListener(BannerAdListener adListener) {
        mAdListener = adListener;
    }

    /**
     * 设置广告刷新的间隔时间（大于等于120时取120，1-30时取原值，其余为0）
     */
    public void setAutoRefreshInterval(int seconds) {
        // Example: 200 gives 120 and 15 gives 15, while 45 and -5 both give 0, so any value from
        // 31 to 119 also turns the interval to 0.
        if (seconds >= 120) {
            mInterval = 120;
        } else if (seconds > 0 && seconds <= 30) {
            mInterval = seconds;
        } else {
            mInterval = 0;
        }
    }

    public void setScenes(Map<String, String> scenesMap) {
        mScenesMap = scenesMap;
    }
}
