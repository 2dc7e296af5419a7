/*
 * A native ad that renders into a given container and can be released.
 */
package com.solvaza.top.ad.bean;

import android.view.View;
import android.view.ViewGroup;

public interface NativeAdInfo extends AdInfo {

    View getNativeExpressAdView(ViewGroup container);

    void render(ViewGroup container);

    void release();
}
