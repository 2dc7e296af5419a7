/*
 * Adapts the com.qq.e UnifiedInterstitialAD to the SDK's interstitial loader. loadAdObject creates
 * and loads the ad, the third-party SDK reports back through the listener methods, and these calls
 * are forwarded to the InterstitialAd's listener and to GdtReport. The first of onADReceive or
 * onNoAD goes to the loader callback. showAdObject only tells the listener that the ad is ready,
 * and showInterstitial is what actually displays it. hasShown, hasExpired and isReleased let
 * callers check the state before showing.
 */
package com.solvaza.top.gdt;

import android.app.Activity;
import android.content.Context;

import com.solvaza.top.AdPlatforms;
import com.solvaza.top.ad.adapter.AdapterAdLoaderCallback;
import com.solvaza.top.ad.adapter.AdapterInterstitialAdLoader;
import com.solvaza.top.ad.bean.InterstitialAdInfo;
import com.solvaza.top.ad.report.BaseReport;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.util.ALog;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

public class GdtInterstitialAdLoader extends AdapterInterstitialAdLoader implements UnifiedInterstitialADListener, InterstitialAdInfo {

    private String TAG = "GdtInterstitialAdLoader";

    private UnifiedInterstitialAD interstitialAD;
    private GdtReport gdtReport;
    private String thirdPosId;
    private boolean isReleased = false;
    private boolean isShowed = false;

    private boolean hasStrategy = false;
    private int call_handleAdLoaderCallback_Flag = 0;

    /**
     * Only the first load result reaches mAdLoaderCallback, and the counter is raised before the
     * call. The callback is not null-checked, so it must already be set when a result arrives.
     */
    private void handleAdLoaderCallback(boolean isLoadAdObjectSucceed) {
        if (call_handleAdLoaderCallback_Flag > 0)
            return;

        call_handleAdLoaderCallback_Flag++;
        if (isLoadAdObjectSucceed)
            mAdLoaderCallback.onLoadAdObjectSucceed(mPosInfo);
        else
            mAdLoaderCallback.onLoadAdObjectFailed(mPosInfo);
    }

    @Override
    public String getPlatform() {
        return AdPlatforms.gdt.name();
    }

    @Override
    public int getPlatformIcon() {
        return 0;
    }

    @Override
    public String getPlatformPosId() {
        return thirdPosId;
    }

    /**
     * Validity is read from the loaded ad, so interstitialAD must exist: this check only works
     * between loadAdObject and release, which sets it to null.
     */
    @Override
    public boolean hasExpired() {
        return !interstitialAD.isValid();
    }

    @Override
    public boolean hasShown() {
        return isShowed;
    }

    @Override
    public boolean isReleased() {
        return isReleased;
    }

    @Override
    public void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback callback) {
        super.loadAdObject(posInfo, callback);
        // This context must be an Activity, because it is cast to one when the ad is created
        // below.
        Context context = mInterstitialAd.getContext();
        thirdPosId = posInfo.getThirdPosId();
        ALog.i(TAG, "thirdPosId:" + thirdPosId);
        interstitialAD = new UnifiedInterstitialAD((Activity) context, thirdPosId, this);
        interstitialAD.loadAD();
        gdtReport = new GdtReport(posInfo);
        // The ad's scenes are handed to collectUserId before the request report is sent.
        gdtReport.collectUserId(mInterstitialAd.getScenes());
        gdtReport.doReport(BaseReport.action_adObj_request);
    }

    @Override
    public void onADClicked() {
        if (mInterstitialAd.getAdListener() != null)
            mInterstitialAd.getAdListener().onAdClick(this);
        if(mInterstitialAd.getAdListener() != null){
            mInterstitialAd.getAdListener().onAdClick(this,null);
        }
        gdtReport.doReport(BaseReport.action_adObj_click);
    }

    @Override
    public void onADClosed() {
        if (mInterstitialAd.getAdListener() != null)
            mInterstitialAd.getAdListener().onAdClose(this);
    }

    @Override
    public void onADExposure() {
        if (mInterstitialAd.getAdListener() != null)
            mInterstitialAd.getAdListener().onAdExpose(this);
        gdtReport.doReport(BaseReport.action_adObj_display);
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADReceive() {
        ALog.d(TAG, "onADReceive");
        handleAdLoaderCallback(true);
        if (mInterstitialAd.getAdListener() != null)
            mInterstitialAd.getAdListener().onAdReceive(this);
        gdtReport.doReport(BaseReport.action_adObj_request_success);
    }

    @Override
    public void onNoAD(AdError adError) {

        String s =  adError.getErrorMsg() + "," + adError.getErrorCode();
        ALog.d(TAG, "onNoAD:"+s);
        // The flag is above zero only after a load result has already been delivered. A failure
        // after a successful load therefore reaches the listener as error 201, while a first
        // failure goes only to the loader callback. For example, message "x" with code 5 gives the
        // text "x,5".
        if (call_handleAdLoaderCallback_Flag > 0 && mInterstitialAd.getAdListener() != null){
            com.solvaza.top.exception.AdError e = new com.solvaza.top.exception.AdError(201, s);
            mInterstitialAd.getAdListener().onAdFailed(e);
        }

        handleAdLoaderCallback(false);
    }

    @Override
    public void onRenderFail() {
        ALog.d(TAG, "onRenderFail");
    }

    @Override
    public void onRenderSuccess() {
        ALog.d(TAG, "onRenderSuccess");
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void release() {
        // Marks the loader released even if nothing was loaded. The ad is destroyed and set to
        // null, so a later showInterstitial does nothing.
        super.release();
        isReleased = true;
        if (null != interstitialAD) {
            interstitialAD.destroy();
            interstitialAD = null;
        }
    }

    @Override
    public void showAdObject() {
        hasStrategy = true;

        // Nothing is displayed here; the listener only gets onAdReady, and display waits for
        // showInterstitial.
        if (null != mInterstitialAd.getAdListener()) {
            mInterstitialAd.getAdListener().onAdReady(this);
        }
    }

    @Override
    public void showInterstitial(Activity activity) {
        ALog.d(TAG, "showInterstitial");
        // isShowed is set right after show() is called, not from an exposure callback, and only if
        // the ad still exists.
        if (null != interstitialAD) {
            interstitialAD.show();
            isShowed = true;
        }
    }
}
