/*
 * Binds to the main looper whatever thread builds it, so the page-turn messages it receives always
 * run on the UI thread.
 */
package com.torderix.metro.bwtadui.cycleview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler that turns a rotating banner's pages.
 */
public class CycleViewPagerHandler extends Handler {

    public CycleViewPagerHandler(Context context) {
        super(Looper.getMainLooper());
    }
}
