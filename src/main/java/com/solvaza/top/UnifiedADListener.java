/*
 * Self-render callbacks for receive, exposure and both click forms. There are no close or
 * render-failure events, and failures use onAdFailed.
 */
package com.solvaza.top;

import com.solvaza.top.ad.AdListener;
import com.solvaza.top.ad.bean.UnifiedAdInfo;

public abstract class UnifiedADListener implements AdListener {

    public abstract void onAdReceive(UnifiedAdInfo adInfo);

    public abstract void onAdExpose(UnifiedAdInfo adInfo);

    public abstract void onAdClick(UnifiedAdInfo adInfo);

    public abstract void onAdClick(UnifiedAdInfo adInfo, String url);
}
