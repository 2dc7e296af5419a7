package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the GDT ad SDK's native template view (an ad service, not rebuilt): render() shows
 * the plain ad with a close mark; exposure when on screen, a tap is a click, the mark a close.
 */
public class NativeExpressADView extends FrameLayout {
    private final String ad;
    private NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, String ad, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.ad = ad;
        this.listener = listener;
    }

    public void render() {
        if (listener == null) return;
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setText(ad);
        text.setOnClickListener(v -> {
            if (listener != null) listener.onADClicked(this);
        });
        addView(text);
        TextView close = new TextView(getContext());
        close.setText("×");
        close.setOnClickListener(v -> {
            if (listener != null) listener.onADClosed(this);
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
        listener.onRenderSuccess(this);
        if (isAttachedToWindow()) listener.onADExposure(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null && getChildCount() > 0) listener.onADExposure(this);
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
