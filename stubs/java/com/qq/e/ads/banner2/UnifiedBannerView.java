package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ad SDK's banner (an ad service, not rebuilt): loadAD answers with a plain
 * text ad, shown once the view is on screen (exposure); a tap is a click.
 */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Ignored in this stub, so the banner never reloads by itself, unlike the SDK, which refreshes
     * it at this interval.
     */
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            String ad = GDTAdSdk.plainAd(posId);
            if (ad == null) {
                listener.onNoAD(AdError.noAd());
                return;
            }
            TextView text = new TextView(getContext());
            text.setText(ad);
            removeAllViews();
            addView(text);
            setOnClickListener(v -> {
                if (listener != null) listener.onADClicked();
            });
            listener.onADReceive();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null && getChildCount() > 0) listener.onADExposure();
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
