/*
 * Adapts one ZhiKe ad to the SDK's unified ad interface, where the app draws the ad from the
 * exposed title, description, image and icon. loadAdObject fetches the ad through AdPosLoader and
 * stores the result, and showAdObject hands this object to the listener. bindAdToView attaches a
 * shared click listener to the app's views and a status callback to the container that reports the
 * first exposure. Exposures and clicks reach both the ad listener and a ZhiKeReport built from the
 * result. release clears the result and the report.
 */
package com.solvaza.top.zhike;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.solvaza.top.AdPlatforms;
import com.solvaza.top.UnifiedADContainer;
import com.solvaza.top.ad.adapter.AdapterAdLoaderCallback;
import com.solvaza.top.ad.adapter.AdapterUnifiedADAdLoader;
import com.solvaza.top.ad.bean.UnifiedAdInfo;
import com.solvaza.top.ad.bean.UnifiedAdPatternType;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.exception.AdError;
import com.solvaza.top.h5.AdSdkH5Helper;
import com.solvaza.top.util.ALog;
import com.solvaza.top.zhike.bean.ZhiKeAdPosResult;

import java.util.LinkedList;
import java.util.List;

public class ZhiKeUnifiedAdLoader extends AdapterUnifiedADAdLoader implements UnifiedAdInfo {

    private boolean released;

    private boolean hasStrategy;

    private ZhiKeAdPosResult adObject;

    private String TAG = ZhiKeUnifiedAdLoader.class.getSimpleName();
    /**
     * Third-party position id captured at load time and returned by getPlatformPosId; null before
     * loadAdObject.
     */
    private String posId;

    /**
     * Keyed by the jump page URL, so an ad whose jump page is empty is never click-reported.
     */
    private List<String> clickReportList = new LinkedList<>();//上报过的点击链接，避免重复上报
    private ZhiKeReport zhiKeReport;

    @Override
    public boolean isReleased() {
        return released;
    }

    @Override
    public String getPlatformPosId() {
        return posId;
    }

    @Override
    public void showAdObject() {
        hasStrategy = true;
        if (mUnifiedAD != null && mUnifiedAD.getAdListener() != null) {
            mUnifiedAD.getAdListener().onAdReceive(this);
        }
    }

    @Override
    public String getPlatform() {
        return AdPlatforms.zhike.name();
    }

    @Override
    public void bindAdToView(Context context, UnifiedADContainer adContainer, List<View> clickAbleViews) {
        bindAdToView(context, adContainer, clickAbleViews, null);
    }

    private void readyUnified() {
        zhiKeReport = new ZhiKeReport(adObject);
    }

    /**
     * A single instance is shared by every container bound, so its counter spans the loader's
     * lifetime. Whichever of onFocus or onVisible arrives first triggers exposure; for example,
     * onVisible followed by onFocus exposes once. Binding to a new container does not expose
     * again.
     */
    private UnifiedADContainer.ViewStatueCallback viewStatueCallback = new UnifiedADContainer.ViewStatueCallback() {

        private int count = 0;

        @Override
        public void onFocus() {
            if (count++ == 0) {
                onExposed();
            }
        }

        @Override
        public void onVisible() {
            if (count++ == 0) {
                onExposed();
            }
        }

        // The first time the bound container shows, the ad is exposed and its display reported.
        private void onExposed() {
            if (mUnifiedAD != null && mUnifiedAD.getAdListener() != null) {
                mUnifiedAD.getAdListener().onAdExpose(ZhiKeUnifiedAdLoader.this);
            }
            if (zhiKeReport != null) {
                zhiKeReport.reportDisplay();
            }
        }
    };

    /**
     * 广告点击
     */
    private View.OnClickListener vClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (released) {
                return;
            }
            // Without a loaded result and an ad listener nothing happens, including the click
            // report and the jump.
            if (adObject != null && mUnifiedAD != null && mUnifiedAD.getAdListener() != null) {
                mUnifiedAD.getAdListener().onAdClick(ZhiKeUnifiedAdLoader.this);
                String clickUrl = null;
                if (!TextUtils.isEmpty(adObject.getJumpPage()) && adObject.getJumpPage().startsWith("msx://")) {
                    clickUrl = adObject.getJumpPage();
                }
                mUnifiedAD.getAdListener().onAdClick(ZhiKeUnifiedAdLoader.this, clickUrl);
                String reportUrl = adObject.getJumpPage();
                if (!TextUtils.isEmpty(reportUrl)) {
                    // The click report fires at most once per distinct jump page, since the URL is
                    // recorded after the first report. Because adObject keeps one jump page, later
                    // clicks still notify the listener and open the page but are not reported
                    // again.
                    if (!clickReportList.contains(reportUrl) && zhiKeReport != null) {
                        zhiKeReport.reportClick();
                        clickReportList.add(reportUrl);
                    }
                }
                AdSdkH5Helper.skipH5(v.getContext(), adObject.getJumpPage());
            }
        }
    };

    @Override
    public void bindAdToView(Context context, UnifiedADContainer adContainer, List<View> clickableViews, List<View> creativeViews) {
        // Binding is skipped after release or before a result arrives. Clickable views, creative
        // views and the container itself all get the same click listener, replacing any listener
        // they already had.
        if (released) {
            return;
        }
        if (adObject != null && adContainer != null) {
            //绑定点击事件
            if (clickableViews != null && clickableViews.size() > 0) {
                for (View v : clickableViews) {
                    if (v != null) {
                        v.setOnClickListener(vClickListener);
                    }
                }
            }
            if (creativeViews != null && creativeViews.size() > 0) {
                for (View v : creativeViews) {
                    if (v != null) {
                        v.setOnClickListener(vClickListener);
                    }
                }
            }
            adContainer.setOnClickListener(vClickListener);
            adContainer.setViewStatueCallback(viewStatueCallback);
        }
    }

    @Override
    public String getTitle() {
        if (adObject != null) {
            return adObject.getTitle();
        }
        return null;
    }

    @Override
    public String getDesc() {
        if (adObject != null) {
            return adObject.getDesc();
        }
        return null;
    }

    @Override
    public List<String> getImgList() {
        return null;
    }

    @Override
    public String getIconUrl() {
        if (adObject != null) {
            return adObject.getIconUrl();
        }
        return null;
    }

    @Override
    public String getImgUrl() {
        if (adObject != null) {
            return adObject.getImgUrl();
        }
        return null;
    }

    @Override
    public int getPlatformIcon() {
        return 0;
    }

    @Override
    public UnifiedAdPatternType getAdPatternType() {
        // Every loaded ad is presented as one image with two texts; null means nothing is loaded.
        if (adObject != null) {
            return UnifiedAdPatternType.NATIVE_1IMAGE_2TEXT;
        }
        return null;
    }

    @Override
    public void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback adLoaderCallback) {
        super.loadAdObject(posInfo, adLoaderCallback);
        ALog.i(TAG, "thirdPosId:" + posInfo.getThirdPosId());
        posId = posInfo.getThirdPosId();
        AdPosLoader.getInstance().loadAd(posInfo, 2, mUnifiedAD.getScenes(), new ZhiKeRequestCallback() {

            @Override
            void handleError(AdError error) {
                // A failure goes first to the loader callback and then to the ad listener's
                // onAdFailed.
                handleAdLoaderCallback(false);
                if (mUnifiedAD != null && mUnifiedAD.getAdListener() != null) {
                    mUnifiedAD.getAdListener().onAdFailed(error);
                }
            }

            @Override
            void handleResult(ZhiKeAdPosResult adPosResult) {
                // Success is signalled before readyUnified builds the report; exposures and clicks
                // reach ZhiKeReport only once it exists.
                adObject = adPosResult;
                handleAdLoaderCallback(true);
                readyUnified();
            }
        });
    }

    @Override
    public void release() {
        super.release();
        // Clearing adObject makes the getters return null and bindAdToView skip, while the
        // released flag stops clicks on views bound earlier.
        adObject = null;
        zhiKeReport = null;
        released = true;
    }


    /**
     * Forwards the outcome with the stored position info; if no loader callback is set, the
     * outcome is dropped.
     */
    private void handleAdLoaderCallback(boolean success) {
        if (success) {
            if (mAdLoaderCallback != null) {
                mAdLoaderCallback.onLoadAdObjectSucceed(mPosInfo);
            }
        } else {
            if (mAdLoaderCallback != null) {
                mAdLoaderCallback.onLoadAdObjectFailed(mPosInfo);
            }
        }
    }
}
