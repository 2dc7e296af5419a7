/*
 * Loads one gdt unified native ad for a position and exposes it as a UnifiedAdInfo. loadAdObject
 * starts a one-ad request and sends a request report. The SDK then calls onADLoaded or onNoAD,
 * which report the result to the adapter callback at most once. showAdObject hands this object to
 * the app listener and attaches the event listener, whose click and exposure callbacks send
 * reports and forward to the app. The getters read the loaded ad data, bindAdToView wraps the app
 * container in the SDK container, and release destroys the data and stops later binding.
 */
package com.solvaza.top.gdt;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solvaza.top.AdPlatforms;
import com.solvaza.top.UnifiedADContainer;
import com.solvaza.top.UnifiedADListener;
import com.solvaza.top.ad.adapter.AdapterAdLoaderCallback;
import com.solvaza.top.ad.adapter.AdapterUnifiedADAdLoader;
import com.solvaza.top.ad.bean.UnifiedAdInfo;
import com.solvaza.top.ad.bean.UnifiedAdPatternType;
import com.solvaza.top.ad.report.BaseReport;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.util.ALog;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * gdt原生广告对象
 *
 */

public class GdtUnifiedAdLoader extends AdapterUnifiedADAdLoader implements NativeADUnifiedListener, UnifiedAdInfo {
    private String TAG = "GdtUnifiedAdLoader";
    private String thirdPosId;
    private NativeUnifiedAD adManager;
    private NativeUnifiedADData adObject;
    private boolean hasStrategy;
    private int call_handleAdLoaderCallback_Flag = 0;    //AdapterAdLoaderCallback回调的是否已经执行过
    private boolean released = false;
    private GdtReport gdtReport;

    /**
     * Forwards only the first load outcome, and later successes or failures are dropped. The
     * adapter therefore sees at most one result.
     */
    private void handleAdLoaderCallback(boolean isSuccess) {
        if (call_handleAdLoaderCallback_Flag > 0) {
            return;
        }
        call_handleAdLoaderCallback_Flag++;
        if (isSuccess == true) {
            mAdLoaderCallback.onLoadAdObjectSucceed(mPosInfo);
        } else {
            mAdLoaderCallback.onLoadAdObjectFailed(mPosInfo);
        }
    }


    @Override
    public void bindAdToView(Context context, UnifiedADContainer unifiedADContainer, List<View> clickableViews) {
        bindAdToView(context, unifiedADContainer, clickableViews, null);
    }

    @Override
    public void bindAdToView(Context context, UnifiedADContainer unifiedADContainer, List<View> clickableViews, List<View> customClickableViews) {
        // Binding is skipped after release or before an ad has loaded.
        if (released) {
            return;
        }

        if (adObject == null || unifiedADContainer == null) {
            return;
        }

        //此处如果自定义的UnifiedADContainer，需新建一个NativeAdContainer对象替代
        ViewGroup vp = (ViewGroup) unifiedADContainer.getParent();
        ViewGroup.LayoutParams lp = unifiedADContainer.getLayoutParams();
        // Finds the container's slot so the wrapper can take the same position with the same
        // layout params. If it is not found, index stays -1, which addView treats as append.
        int index = -1;
        for (int i = 0; i < vp.getChildCount(); i++) {
            if (vp.getChildAt(i) == unifiedADContainer) {
                index = i;
                break;
            }
        }
        vp.removeView(unifiedADContainer);
        NativeAdContainer nativeAdContainer = new NativeAdContainer(context);
        // The original container becomes a full-size child of the wrapper, so the app's layout
        // keeps its place.
        nativeAdContainer.addView(unifiedADContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        vp.addView(nativeAdContainer, index, lp);

        adObject.bindAdToView(context, nativeAdContainer, null, clickableViews);

    }

    @Override
    public UnifiedAdPatternType getAdPatternType() {
        // Maps SDK pattern codes 4, 1 and 3 to the three types below. Any other code, or no ad
        // yet, gives null.
        if (adObject != null) {
            if (adObject.getAdPatternType() == 4) {
                ALog.d(TAG, "getAdPatternType= " + UnifiedAdPatternType.NATIVE_1IMAGE_2TEXT.name());
                return UnifiedAdPatternType.NATIVE_1IMAGE_2TEXT;
            } else if (adObject.getAdPatternType() == 1) {
                ALog.d(TAG, "getAdPatternType= " + UnifiedAdPatternType.NATIVE_2IMAGE_2TEXT.name());
                return UnifiedAdPatternType.NATIVE_2IMAGE_2TEXT;
            } else if (adObject.getAdPatternType() == 3) {
                ALog.d(TAG, "getAdPatternType= " + UnifiedAdPatternType.NATIVE_3IMAGE.name());
                return UnifiedAdPatternType.NATIVE_3IMAGE;
            }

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
        // Prefers the SDK image list. If it is empty, falls back to getImgUrl, which may itself
        // take the first list entry, so the result can also be a one-item list or null.
        if (adObject != null) {

            if (adObject.getImgList() != null && adObject.getImgList().size() > 0) {
                return adObject.getImgList();
            }

            String url = getImgUrl();

            if (!TextUtils.isEmpty(url)) {
                List<String> imgList = new ArrayList<>();
                imgList.add(url);
                return imgList;
            }
        }

        return null;
    }

    @Override
    public String getImgUrl() {
        // Uses the single image URL first, then the first list image.
        if (adObject != null) {

            if (!TextUtils.isEmpty(adObject.getImgUrl())) {
                return adObject.getImgUrl();
            }

            if (adObject.getImgList() != null && adObject.getImgList().size() > 0) {
                return adObject.getImgList().get(0);
            }
        }

        return null;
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

    @Override
    public void loadAdObject(PosInfoBean posInfoBean, AdapterAdLoaderCallback callback) {
        super.loadAdObject(posInfoBean, callback);

        // This third-party position id is the one the SDK is asked for and the one
        // getPlatformPosId returns.
        thirdPosId = mPosInfo.getThirdPosId();

        ALog.i(TAG, "thirdPosId:" + thirdPosId);

        adManager = new NativeUnifiedAD(mUnifiedAD.getContext(), thirdPosId, this);
        adManager.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.Default);
        // Requests a single ad, and onADLoaded uses only the first item.
        adManager.loadData(1);

        //数据上报
        gdtReport = new GdtReport(posInfoBean);
        Map<String, String> scenes = mUnifiedAD.getScenes();
        // Scene parameters reach the report before the first report is sent.
        gdtReport.collectUserId(scenes);
        gdtReport.doReport(BaseReport.action_adObj_request);
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        // A null or empty list sends neither a callback nor a report.
        if (list != null && list.size() > 0) {
            adObject = list.get(0);
            handleAdLoaderCallback(true);
            gdtReport.doReport(BaseReport.action_adObj_request_success);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        ALog.d(TAG, "gdt errorCode:" + adError.getErrorCode() + ",errorMsg:" + adError.getErrorMsg());

        // The app listener hears of the error only when a load outcome was already delivered. A
        // first failure goes only to the adapter callback below.
        if (call_handleAdLoaderCallback_Flag > 0 && mUnifiedAD.getAdListener() != null) {
            com.solvaza.top.exception.AdError error = new com.solvaza.top.exception.AdError(201, adError.getErrorMsg() + "," + adError.getErrorCode());

            mUnifiedAD.getAdListener().onAdFailed(error);
        }

        handleAdLoaderCallback(false);
    }

    @Override
    public void onPaused() {
        super.onPaused();
        if (adObject != null && !isReleased()) {
            // Video is paused only for pattern type 2.
            if (adObject.getAdPatternType() == 2) {
                adObject.pauseVideo();
            }
        }
    }

    @Override
    public void onResumed() {
        super.onResumed();
        if (adObject != null && !isReleased()) {
            if (adObject.getAdPatternType() == 2) {
                adObject.resumeVideo();
            }

            // resume runs for every pattern, after the video resume for type 2.
            adObject.resume();
        }
    }

    @Override
    public void release() {
        super.release();
        // Setting the flag first makes bindAdToView and the pause and resume hooks stop using the
        // ad.
        released = true;

        if (adObject != null) {
            // The listener is detached before destroy, which drops the link from the SDK object
            // back to this loader.
            adObject.setNativeAdEventListener(null);
            adObject.destroy();
            adObject = null;
        }
        adManager = null;

        // With this field null, a later showAdObject attaches no listener.
        gdtADEventListener = null;
    }

    @Override
    public void showAdObject() {

        hasStrategy = true;

        // The event listener is attached only when an app listener exists to receive the ad.
        if (mUnifiedAD != null) {
            if (mUnifiedAD.getAdListener() != null) {
                mUnifiedAD.getAdListener().onAdReceive(this);
                adObject.setNativeAdEventListener(gdtADEventListener);
            }
        }
    }

    private NativeADEventListener gdtADEventListener = new NativeADEventListener() {

        @Override
        public void onADClicked() {
            //gdt曝光、点击上报
            gdtReport.doReport(BaseReport.action_adObj_click);

            if (mUnifiedAD != null && mUnifiedAD.getAdListener() != null) {
                mUnifiedAD.getAdListener().onAdClick(GdtUnifiedAdLoader.this);

                mUnifiedAD.getAdListener().onAdClick(GdtUnifiedAdLoader.this, null);
            }

        }

        @Override
        public void onADError(com.qq.e.comm.util.AdError adError) {
            // SDK errors are wrapped as code 201, with the message and code joined by a comma. For
            // example, message "timeout" and code 5 give "timeout,5".
            if (mUnifiedAD != null && mUnifiedAD.getAdListener() != null) {
                com.solvaza.top.exception.AdError error = new com.solvaza.top.exception.AdError(201, adError.getErrorMsg() + "," + adError.getErrorCode());

                mUnifiedAD.getAdListener().onAdFailed(error);
            }

        }

        @Override
        public void onADExposed() {

            //gdt曝光、点击上报
            gdtReport.doReport(BaseReport.action_adObj_display);

            if (mUnifiedAD != null && mUnifiedAD.getAdListener() != null) {
                mUnifiedAD.getAdListener().onAdExpose(GdtUnifiedAdLoader.this);
            }
        }

        @Override
        public void onADStatusChanged() {

        }

    };


}
