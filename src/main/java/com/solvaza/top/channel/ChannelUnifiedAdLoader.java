/*
 * Exposes one channel ad response as unified ad data that the host binds to its own views.
 * loadAdObject requests the ad and stores the response. showAdObject creates the report object,
 * which sends display reports, and hands this loader to the listener. bindAdToView attaches one
 * click listener to the supplied views and the container; clicks notify the listener, send click
 * reports at most once per jump page, and open the page. After release, binding and clicks do
 * nothing.
 */
package com.solvaza.top.channel;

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
import com.solvaza.top.channel.bean.ChannelAdPosResult;
import com.solvaza.top.exception.AdError;
import com.solvaza.top.h5.AdSdkH5Helper;
import com.solvaza.top.util.ALog;

import java.util.LinkedList;
import java.util.List;

public class ChannelUnifiedAdLoader extends AdapterUnifiedADAdLoader
        implements UnifiedAdInfo {

    private String TAG = "ChannelUnifiedAdLoader";
    /**
     * Third-party position id recorded at load time and returned by getPlatformPosId.
     */
    private String posId;

    private ChannelAdPosResult adObject;

    private boolean hasStrategy;
    private boolean released;
    private ChannelReport channelReport;

    /**
     * Relays the load outcome to the adapter callback if one is set.
     */
    private void handleAdLoaderCallback(boolean success) {
        if (success) {
            if (mAdLoaderCallback != null)
                mAdLoaderCallback.onLoadAdObjectSucceed(mPosInfo);
        } else {
            if (mAdLoaderCallback != null)
                mAdLoaderCallback.onLoadAdObjectFailed(mPosInfo);
        }
    }

    private void readyUnified() {
        channelReport = new ChannelReport(adObject);
    }

    /**
     * Binds with no creative views.
     */
    @Override
    public void bindAdToView(Context context, UnifiedADContainer container,
                             List<View> clickableViews) {
        bindAdToView(context, container, clickableViews, null);
    }

    /**
     * Ignored once released. A click needs a loaded ad and a host listener; without them it has no
     * effect at all, not even a page jump.
     */
    private View.OnClickListener vClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (released)
                return;
            if (adObject != null && mUnifiedAD != null
                    && mUnifiedAD.getAdListener() != null) {
                mUnifiedAD.getAdListener()
                        .onAdClick(ChannelUnifiedAdLoader.this);
                // only jump pages with the msx:// scheme are passed on to the listener
                String jumpPage = null;
                if (null != adObject.getJumpPage() && !TextUtils.isEmpty(adObject.getJumpPage()) && adObject.getJumpPage().startsWith("msx://")) {
                    jumpPage = adObject.getJumpPage();
                }
                mUnifiedAD.getAdListener()
                        .onAdClick(ChannelUnifiedAdLoader.this, jumpPage);
                // each jump page reports its click only once
                if (!TextUtils.isEmpty(adObject.getJumpPage()) && !clickReportList.contains(adObject.getJumpPage())) {
                    // If the report object does not exist yet, the page is not recorded, so a
                    // click after showAdObject can still report it. An empty jump page never
                    // reports.
                    if (channelReport != null) {
                        channelReport.reportClick();
                        clickReportList.add(adObject.getJumpPage());
                    }
                }
                AdSdkH5Helper.skipH5(v.getContext(), adObject.getJumpPage());
            }
        }
    };
    /**
     * Counts the container's focus and visibility events in a counter private to this callback.
     */
    private UnifiedADContainer.ViewStatueCallback viewStatueCallback = new UnifiedADContainer.ViewStatueCallback() {
        private int count = 0;

        @Override
        public void onFocus() {
            count++;
        }

        @Override
        public void onVisible() {
            count++;
        }

    };
    /**
     * Jump pages whose click reports were already sent. The list is kept for the loader's lifetime
     * and is not cleared by release.
     */
    private List<String> clickReportList = new LinkedList<>();

    /**
     * Does nothing until an ad has loaded, or when the container is null. Clickable views,
     * creative views and the container share one click listener, so a tap on any of them counts
     * the same.
     */
    @Override
    public void bindAdToView(Context context, UnifiedADContainer container, List<View> clickableViews, List<View> creativeViews) {
        if (released)
            return;
        if (adObject != null) {
            if (container != null) {
                if (clickableViews != null && clickableViews.size() > 0) {
                    for (View view : clickableViews) {
                        if (view != null) {
                            view.setOnClickListener(vClickListener);
                        }
                    }
                }
                if (creativeViews != null && creativeViews.size() > 0) {
                    for (View view : creativeViews) {
                        if (view != null) {
                            view.setOnClickListener(vClickListener);
                        }
                    }
                }
                container.setOnClickListener(vClickListener);
                container.setViewStatueCallback(viewStatueCallback);
            }
        }
    }

    @Override
    public UnifiedAdPatternType getAdPatternType() {
        if (adObject != null) {
            return UnifiedAdPatternType.NATIVE_1IMAGE_2TEXT;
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
    public String getIconUrl() {
        if (adObject != null) {
            return adObject.getIconUrl();
        }
        return null;
    }

    @Override
    public List<String> getImgList() {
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
    public String getPlatform() {
        return AdPlatforms.channel.name();
    }

    @Override
    public int getPlatformIcon() {
        return 0;
    }

    @Override
    public String getPlatformPosId() {
        return posId;
    }

    @Override
    public String getTitle() {
        if (adObject != null) {
            return adObject.getTitle();
        }
        return null;
    }

    @Override
    public boolean isReleased() {
        return released;
    }

    /**
     * Requires mUnifiedAD to be set, since its scenes are passed along with the request.
     */
    @Override
    public void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback callback) {
        super.loadAdObject(posInfo, callback);
        ALog.i(TAG, "thirdPosId:" + posInfo.getThirdPosId());
        posId = posInfo.getThirdPosId();

        ChannelAdPosInfoManager.getInstance().requestAd(posInfo, 2,
                mUnifiedAD.getScenes(), new ChannelRequestCallback() {
                    @Override
                    void handleResult(ChannelAdPosResult result) {
                        adObject = result;
                        // The report object, and with it the display reports, is created only
                        // when the ad is shown.
                        handleAdLoaderCallback(true);
                    }

                    @Override
                    void handleError(AdError e) {
                        // On failure the adapter callback hears first, then the host listener gets
                        // the same error.
                        handleAdLoaderCallback(false);
                        if (mUnifiedAD != null
                                && mUnifiedAD.getAdListener() != null) {
                            mUnifiedAD.getAdListener().onAdFailed(e);
                        }
                    }
                });
    }

    /**
     * Clearing adObject and channelReport makes the data getters return null and stops further
     * click reports.
     */
    @Override
    public void release() {
        super.release();
        adObject = null;
        channelReport = null;
        released = true;
    }

    /**
     * The null check makes display reports fire once per loaded ad, even if showAdObject is called
     * again. The listener receives this loader even when no ad has loaded.
     */
    @Override
    public void showAdObject() {
        hasStrategy = true;
        if (channelReport == null && adObject != null) {
            readyUnified();
        }
        if (mUnifiedAD != null && mUnifiedAD.getAdListener() != null) {
            mUnifiedAD.getAdListener().onAdReceive(this);
        }
    }
}
