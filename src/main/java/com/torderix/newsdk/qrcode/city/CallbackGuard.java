package com.torderix.newsdk.qrcode.city;

import android.os.SystemClock;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Drops a call made again with the same callback within MIN_INTERVAL ms (a repeated tap); the
 * first call answers it.
 */
public class CallbackGuard {

    private static final long MIN_INTERVAL = 500;
    private static final CallbackGuard instance = new CallbackGuard();
    private final Map<Object, Long> lastCalls = new WeakHashMap<>();

    public static CallbackGuard getInstance() {
        return instance;
    }

    public synchronized boolean intercept(Object callBack) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastCalls.put(callBack, now);
        return last != null && now - last < MIN_INTERVAL;
    }
}
