/*
 * Adapts the com.qq.e UnifiedBannerView to the SDK's banner loader. loadAdObject creates the view
 * and starts the load, the third-party SDK answers through the UnifiedBannerADListener methods,
 * and each answer is forwarded to the BannerAd's listener and reported through GdtReport. The
 * first of onADReceive or onNoAD tells the loader callback whether loading worked, and
 * showAdObject later puts the loaded view into the BannerAd's container. The counters record
 * whether that callback has fired and whether a show was requested, and release destroys the view
 * and marks the loader released, so later loads are refused.
 */
package com.solvaza.top.gdt;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solvaza.top.BannerAd;
import com.solvaza.top.BannerAdListener;
import com.solvaza.top.ad.adapter.AdapterAdLoaderCallback;
import com.solvaza.top.ad.adapter.AdapterBannerAdLoader;
import com.solvaza.top.ad.bean.AdInfo;
import com.solvaza.top.ad.report.BaseReport;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.exception.AdError;
import com.solvaza.top.util.ALog;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class GdtBannerAdLoader extends AdapterBannerAdLoader implements UnifiedBannerADListener, AdInfo {

    private String TAG = "GdtBannerAdLoader";

    private UnifiedBannerView bannerView;
    private boolean isReleased = false;

    private GdtReport gdtReport;

    /**
     * Counts showAdObject calls; onNoAD forwards a failure to the ad listener only once this is
     * above zero, that is, after a show was requested.
     */
    private int call_showAdObject_flag = 0;
    private int call_handleAdLoaderCallback_Flag = 0;

    /**
     * Only the first load result reaches mAdLoaderCallback. The counter is raised only when a
     * callback exists, so while mAdLoaderCallback is null nothing is recorded, and a later result
     * can still be delivered.
     */
    private void handleAdLoaderCallback(boolean isLoadAdObjectSucceed) {
        if (call_handleAdLoaderCallback_Flag > 0)
            return;

        AdapterAdLoaderCallback callback = mAdLoaderCallback;
        if (callback != null) {
            call_handleAdLoaderCallback_Flag++;
            if (isLoadAdObjectSucceed)
                callback.onLoadAdObjectSucceed(mPosInfo);
            else
                callback.onLoadAdObjectFailed(mPosInfo);
        }
    }

    @Override
    public String getPlatform() {
        return mPosInfo != null ? mPosInfo.getPosPlatform() : null;
    }

    @Override
    public int getPlatformIcon() {
        return 0;
    }

    @Override
    public String getPlatformPosId() {
        return mPosInfo != null ? mPosInfo.getPosId() : null;
    }

    @Override
    public boolean isReleased() {
        return isReleased;
    }

    @Override
    public void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback callback) {
        // A released loader does not load again; it reports error 501 to the ad listener and does
        // not touch the loader callback.
        if (isReleased) {
            if (null != mBannerAd && null != mBannerAd.getAdListener())
                mBannerAd.getAdListener().onAdFailed(new AdError(501, "ad object already called released()"));
            return;
        }
        super.loadAdObject(posInfo, callback);
        String thirdPosId = mPosInfo.getThirdPosId();
        ALog.i(TAG, "thirdPosId:" + thirdPosId);
        // The BannerAd's context is cast to Activity, so any other kind of Context throws
        // ClassCastException here. This loader is passed in as the listener, which is why the
        // callbacks below come from this view.
        bannerView = new UnifiedBannerView((Activity) mBannerAd.getContext(), thirdPosId, this);
        // The view's own refresh uses the BannerAd's auto-refresh interval.
        bannerView.setRefresh(mBannerAd.getAutoRefreshInterval());
        bannerView.loadAD();
        // The report object is created only after loadAD; the null checks in the callbacks cover a
        // callback that arrives before this line or after release has cleared it.
        gdtReport = new GdtReport(posInfo);
        if (null != gdtReport)
            gdtReport.doReport(BaseReport.action_adObj_request);
    }

    @Override
    public void onADClicked() {
        if (null != gdtReport) {
            gdtReport.doReport(BaseReport.action_adObj_click);
        }
        // Both onAdClick overloads are called, the second with null as its extra argument, so a
        // listener sees each click through both.
        if (mBannerAd.getAdListener() != null) {
            ((BannerAdListener)mBannerAd.getAdListener()).onAdClick(this);
            ((BannerAdListener)mBannerAd.getAdListener()).onAdClick(this, null);
        }
    }

    @Override
    public void onADClosed() {
        if (mBannerAd.getAdListener() != null) {
            ((BannerAdListener)mBannerAd.getAdListener()).onAdClose(this);
        }
    }

    @Override
    public void onADExposure() {
        if (null != gdtReport) {
            gdtReport.doReport(BaseReport.action_adObj_display);
        }
        if (mBannerAd.getAdListener() != null) {
            mBannerAd.getAdListener().onAdExpose(this);
        }
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADReceive() {
        // The loader callback is told first, before the request-success report and before the
        // listener's onAdReceive.
        handleAdLoaderCallback(true);
        if (null != gdtReport) {
            gdtReport.doReport(BaseReport.action_adObj_request_success);
        }
        if (mBannerAd.getAdListener() != null) {
            mBannerAd.getAdListener().onAdReceive(this);
        }
    }

    @Override
    public void onNoAD(com.qq.e.comm.util.AdError adError) {
        // The third-party error code and message are copied unchanged into the SDK's own AdError,
        // and log() records it.
        com.solvaza.top.exception.AdError ae = new com.solvaza.top.exception.AdError(adError.getErrorCode(), adError.getErrorMsg());
        ae.log();
        if (call_showAdObject_flag > 0 && mBannerAd.getAdListener() != null) {
            mBannerAd.getAdListener().onAdFailed(ae);
        }
        handleAdLoaderCallback(false);
    }

    @Override
    public void release() {
        // isReleased is set only when a view exists, so calling release before any load leaves the
        // loader able to load later; gdtReport is cleared in both cases.
        if (null != bannerView) {
            isReleased = true;
            bannerView.destroy();
        }
        gdtReport = null;
    }

    @Override
    public void showAdObject() {
        call_showAdObject_flag++;
        if (mBannerAd != null) {
            RelativeLayout container = mBannerAd.getContainer();
            if (container != null) {
                container.addView(bannerView);

                // remove other view
                ViewGroup localLayout = (ViewGroup) container.getParent();
                for (int i = localLayout.getChildCount() - 1; i >= 0; i--) {
                    if (localLayout.getChildAt(i) != container) {
                        localLayout.removeViewAt(i);
                    }
                }
                if (container.getVisibility() != View.VISIBLE)
                    container.setVisibility(View.VISIBLE);
            }
        }
    }

}
