package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ad SDK's interstitial (an ad service, not rebuilt): loadAD answers with a
 * plain text ad, show() puts it in a dialog; a tap is a click, closing the dialog a close.
 */
public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private UnifiedInterstitialADListener listener;
    private String ad;
    private Dialog dialog;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            ad = GDTAdSdk.plainAd(posId);
            if (ad == null) {
                listener.onNoAD(AdError.noAd());
            } else {
                // This stub reports render success at once and never calls onVideoCached or
                // onRenderFail, which the SDK calls for video ads and for failed renders.
                listener.onADReceive();
                listener.onRenderSuccess();
            }
        });
    }

    public boolean isValid() {
        return ad != null && dialog == null;
    }

    public void show() {
        if (!isValid()) return;
        TextView text = new TextView(activity);
        text.setText(ad);
        text.setOnClickListener(v -> {
            if (listener != null) listener.onADClicked();
        });
        dialog = new Dialog(activity);
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onADClosed();
        });
        dialog.show();
        listener.onADOpened();
        listener.onADExposure();
    }

    public void destroy() {
        listener = null;
        if (dialog != null) dialog.dismiss();
    }
}
