/*
 * Subscribed as the error half of an API call. It turns I/O failures into one of two user messages
 * and then always passes the error on, with a flag saying whether a message was already shown.
 */
package com.torderix.metro.base.mvp.consumer;

import android.content.Context;

import com.torderix.metro.base.mvp.BaseView;
import com.torderix.metro.tools.NetUtil;

import java.io.IOException;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of an API call. A network failure is told to the view here ("handled");
 * everything else is left to {@link #handleError(Throwable, boolean)} of the caller.
 */
public class BaseApiErrorConsumer<T extends Throwable> implements Consumer<T> {
    private final Context mContext;
    private final BaseView mView;

    public BaseApiErrorConsumer(Context context, BaseView view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void accept(T throwable) throws Exception {
        boolean handled = false;
        if (throwable instanceof IOException) {
            if (mView != null) {
                // The first message when the device reports no connection, the second when it is
                // connected or no context was given.
                mView.toastMessage(mContext != null && !NetUtil.isConnected(mContext)
                        ? "网络未连接，请检查网络" : "网络异常，请重试");
            }
            // Marked handled even when there is no view to receive the message.
            handled = true;
        }
        handleError(throwable, handled);
    }

    /**
     * Empty by default; an override can check the flag to avoid a second message for network
     * errors.
     */
    protected void handleError(Throwable throwable, boolean handled) throws Exception {
    }
}
