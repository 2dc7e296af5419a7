package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

/**
 * Stand-in for one GDT self-render ad (an ad service, not rebuilt): a plain ad with a title and one
 * image/two texts pattern (4); binding it counts as exposure, a tap on a clickable view a click.
 */
public class NativeUnifiedADData {
    private final String title;
    private NativeADEventListener listener;

    NativeUnifiedADData(String title) {
        this.title = title;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickableViews) {
        if (clickableViews != null) {
            for (View v : clickableViews) {
                v.setOnClickListener(x -> {
                    if (listener != null) listener.onADClicked();
                });
            }
        }
        // Exposure is reported at bind time in this stub, while the SDK reports it once the ad is
        // actually seen on screen.
        if (listener != null) listener.onADExposed();
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public int getAdPatternType() {
        return 4;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImgUrl() {
        return null;
    }

    public List<String> getImgList() {
        return null;
    }

    public void pauseVideo() {
    }

    public void resumeVideo() {
    }

    public void resume() {
    }

    public void destroy() {
        listener = null;
    }
}
