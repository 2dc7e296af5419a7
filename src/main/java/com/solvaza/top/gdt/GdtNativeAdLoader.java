/*
 * Adapts the com.qq.e NativeExpressAD template ads to the SDK's native loader. loadAdObject asks
 * for a number of ads, and onADLoaded wraps each returned NativeExpressADView in a
 * GdtNativeAdInfo. nativeMap keeps the link from each view to its wrapper, so the later click,
 * close, exposure and render callbacks, which pass only the view, can be forwarded with the
 * matching wrapper. The first load result goes once to the loader callback, showAdObject hands the
 * wrapped list to the listener's onAdReceive, and release frees every wrapper and drops the map.
 */
package com.solvaza.top.gdt;

import android.content.Context;
import android.view.ViewGroup;

import com.solvaza.top.ad.adapter.AdapterAdLoaderCallback;
import com.solvaza.top.ad.adapter.AdapterNativeAdLoader;
import com.solvaza.top.ad.bean.NativeAdInfo;
import com.solvaza.top.ad.report.BaseReport;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.util.ALog;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GdtNativeAdLoader extends AdapterNativeAdLoader implements NativeExpressAD.NativeExpressADListener {

    private String TAG = "GdtNativeAdLoader";
    private NativeExpressAD nativeExpressAD;
    /**
     * Keyed by the third-party view instance. It is rebuilt on every onADLoaded and is null after
     * release, in which case the callbacks skip the listener.
     */
    private HashMap<NativeExpressADView, GdtNativeAdInfo> nativeMap;
    private GdtReport gdtReport;
    private boolean hasStrategy;
    private String thirdPosId;

    /**
     * Becomes nonzero once a load result has reached the loader callback; onNoAD reads it to
     * decide whether the listener also hears about the failure.
     */
    private int call_handleAdLoaderCallback_Flag = 0;

    private void handleAdLoaderCallback(boolean isLoadAdObjectSucceed) {
        if (call_handleAdLoaderCallback_Flag > 0)
            return;

        call_handleAdLoaderCallback_Flag++;
        if (isLoadAdObjectSucceed)
            mAdLoaderCallback.onLoadAdObjectSucceed(mPosInfo);
        else
            mAdLoaderCallback.onLoadAdObjectFailed(mPosInfo);
    }

    /**
     * Looks up SlideLRLayout by reflection and calls its hideChild only when the closed view's
     * direct parent is of that type. Any failure, such as the class being absent, is printed and
     * swallowed, so closing never throws from here.
     */
    private void notifySlideLRLayout2HideChild(NativeExpressADView nativeView) {
        if (nativeView != null) {
            try {
                ViewGroup viewGroup = (ViewGroup) nativeView.getParent();
                if (viewGroup != null) {
                    Class slideLRLayoutClazz = Class.forName("com.solvaza.top.view.SlideLRLayout");
                    if (slideLRLayoutClazz != null && slideLRLayoutClazz.isInstance(viewGroup)) {
                        Method method = slideLRLayoutClazz.getDeclaredMethod("hideChild");
                        method.setAccessible(true);
                        method.invoke(viewGroup);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback callback) {
        super.loadAdObject(posInfo, callback);
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT); // 消息流模板广告的宽高
        thirdPosId = posInfo.getThirdPosId();
        ALog.i(TAG, "thirdPosId:" + thirdPosId);
        Context context = mNativeAd.getContext();
        nativeExpressAD = new NativeExpressAD(context, adSize, thirdPosId, this);
        // Asks for as many ads as the NativeAd's count, all in one load request.
        nativeExpressAD.loadAD(mNativeAd.getNativeAdCount());
        gdtReport = new GdtReport(posInfo);
        gdtReport.collectUserId(mNativeAd.getScenes());
        gdtReport.doReport(BaseReport.action_adObj_request);
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        if (mNativeAd.getAdListener() != null && nativeMap != null) {
            // nativeMap.get returns null for a view that is not in the current map, such as one
            // from an earlier load, and that null is what the listener receives.
            mNativeAd.getAdListener().onAdClick(nativeMap.get(nativeExpressADView));
        }
        // Both onAdClick overloads are called, the second with null as its extra argument.
        if(mNativeAd.getAdListener() != null && nativeMap != null){
            mNativeAd.getAdListener().onAdClick(nativeMap.get(nativeExpressADView),null);
        }
        gdtReport.doReport(BaseReport.action_adObj_click);
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        if (mNativeAd.getAdListener() != null && nativeMap != null) {
            mNativeAd.getAdListener().onAdClose(nativeMap.get(nativeExpressADView));
        }
        // The listener hears about the close before any enclosing SlideLRLayout hides the child.
        notifySlideLRLayout2HideChild(nativeExpressADView);
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        if (mNativeAd.getAdListener() != null && nativeMap != null) {
            mNativeAd.getAdListener().onAdExpose(nativeMap.get(nativeExpressADView));
        }
        gdtReport.doReport(BaseReport.action_adObj_display);
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        if (null == nativeMap) {
            nativeMap = new HashMap<>();
        }
        // The map is cleared before it is refilled, so only views from this list stay mapped.
        nativeMap.clear();
        for (NativeExpressADView nativeExpressADView : adList) {
            GdtNativeAdInfo nativeAdWrapper = new GdtNativeAdInfo(nativeExpressADView, thirdPosId);
            nativeMap.put(nativeExpressADView, nativeAdWrapper);
        }
        // The wrappers are built before the loader callback fires, so a showAdObject triggered
        // from that callback already finds a filled map.
        handleAdLoaderCallback(true);
        gdtReport.doReport(BaseReport.action_adObj_request_success);
    }

    @Override
    public void onNoAD(AdError adError) {

        ALog.d(TAG, "gdt errorCode:" + adError.getErrorCode() + ",errorMsg:" + adError.getErrorMsg());
        // As in the interstitial loader, a failure reaches the listener only after a load result
        // was already delivered; it is sent as code 201 with the text "message,code".
        if (call_handleAdLoaderCallback_Flag > 0 && mNativeAd.getAdListener() != null) {
            com.solvaza.top.exception.AdError e = new com.solvaza.top.exception.AdError(201, adError.getErrorMsg() + "," + adError.getErrorCode());
            (mNativeAd.getAdListener()).onAdFailed(e);
        }

        handleAdLoaderCallback(false);
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        // A render failure is passed to the listener for that one view with code 201 and does not
        // change the load result already sent.
        if(null != mNativeAd.getAdListener() && null != nativeMap) {
            com.solvaza.top.exception.AdError e = new com.solvaza.top.exception.AdError(201,"gdt render fail");
            mNativeAd.getAdListener().onRenderFailed(nativeMap.get(nativeExpressADView),e);
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void release() {
        super.release();
        // Each wrapper is released before the map is cleared. Callbacks that arrive afterwards see
        // a null map and skip the listener, but they still use gdtReport.
        if (null != nativeMap) {
            for (GdtNativeAdInfo nativeAdWrapper : nativeMap.values())
            {
                nativeAdWrapper.release();
            }
            nativeMap.clear();
            nativeMap = null;
        }
        nativeExpressAD = null;
    }

    @Override
    public void showAdObject() {
        hasStrategy = true;
        if (mNativeAd.getAdListener() != null && nativeMap != null) {
            // The listener gets a new list of the wrappers, in HashMap iteration order rather than
            // the order they were loaded.
            ArrayList<NativeAdInfo> list = new ArrayList<>(nativeMap.values());
            mNativeAd.getAdListener().onAdReceive(list);
        }
    }


}
