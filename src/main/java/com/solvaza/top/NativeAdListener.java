/*
 * Native callbacks. The loaded ads arrive together as a list, while exposure, clicks, close and
 * render failure each name the one ad involved. A failure of the whole load comes through
 * onAdFailed.
 */
package com.solvaza.top;

import com.solvaza.top.ad.AdListener;
import com.solvaza.top.ad.bean.NativeAdInfo;
import com.solvaza.top.exception.AdError;

import java.util.List;

public abstract class NativeAdListener implements AdListener {

    public abstract void onAdReceive(List<NativeAdInfo> adInfoList);

    public abstract void onAdExpose(NativeAdInfo adInfo);

    public abstract void onAdClick(NativeAdInfo adInfo);

    public abstract void onAdClick(NativeAdInfo adInfo, String url);

    public abstract void onAdClose(NativeAdInfo adInfo);

    public abstract void onRenderFailed(NativeAdInfo adInfo, AdError error);
}
