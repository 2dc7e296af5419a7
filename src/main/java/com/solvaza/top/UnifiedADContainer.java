/*
 * A FrameLayout that logs its attach, detach, window-focus and window-visibility events. It
 * reports two of them to one optional callback: onFocus when the window gains focus and onVisible
 * when the window becomes visible. Losing focus or visibility is only logged. Each callback runs
 * after the FrameLayout's own handling of the event.
 */
package com.solvaza.top;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.solvaza.top.util.ALog;

public final class UnifiedADContainer extends FrameLayout {
    private String TAG = "UnifiedADContainer";
    /**
     * Null until setViewStatueCallback is called; both event methods check it before each call,
     * and setting a new one replaces the old one.
     */
    private ViewStatueCallback viewStatueCallback;

    public UnifiedADContainer(Context context) {
        // The one- and two-argument constructors chain to the three-argument one with null
        // attributes and default style 0.
        this(context, null);
    }

    public UnifiedADContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnifiedADContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface ViewStatueCallback {
        /**
         * 当前View所在窗口获得焦点
         */
        void onFocus();

        /**
         * 当前View所在窗口可见
         */
        void onVisible();
    }


    /**
     * 监听事件view加入到window中时回调
     */
    @Override
    protected void onAttachedToWindow() {
        ALog.d(TAG, "onAttachedToWindow");
        super.onAttachedToWindow();
    }

    /**
     * 监听事件view从Window中移除时回调
     */
    @Override
    protected void onDetachedFromWindow() {
        ALog.d(TAG, "onDetachedFromWindow");
        super.onDetachedFromWindow();
    }


    /**
     * 监听窗口焦点变化，获得焦点时通知回调
     *
     * @param hasFocus 当前的焦点状态
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ALog.d(TAG, "onWindowFocusChanged ：" + hasFocus);
        super.onWindowFocusChanged(hasFocus);
        // Fires each time the window regains focus, so it can be called many times while the view
        // stays attached.
        if (hasFocus&&viewStatueCallback!=null) {
            viewStatueCallback.onFocus();
        }

    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        ALog.d(TAG, "onWindowVisibilityChanged visibility:" + visibility);
        super.onWindowVisibilityChanged(visibility);
        // Only View.VISIBLE triggers onVisible; INVISIBLE and GONE are logged but not reported.
        if (visibility == View.VISIBLE&&viewStatueCallback!=null) {
            viewStatueCallback.onVisible();
        }
    }


    public void setViewStatueCallback(ViewStatueCallback viewStatueCallback) {
        this.viewStatueCallback = viewStatueCallback;
    }
}
