package com.torderix.metro.base.trace;

import com.torderix.metro.logger.Logger;

import java.util.Map;

/**
 * Event and page statistics. They are written to the app log: the analytics SDK in the build
 * (umeng common) does not pass the JVM's bytecode verifier, so nothing is handed to it.
 */
public class TraceManager {
    private static final String TAG = "TraceManager";
    private static final TraceManager INSTANCE = new TraceManager();

    public static TraceManager getInstance() {
        return INSTANCE;
    }

    public void onEvent(String eventId) {
        Logger.i(TAG, "event " + eventId);
    }

    public void onEvent(String eventId, Map<String, Object> params) {
        Logger.i(TAG, "event " + eventId + " " + params);
    }

    public void onPageStart(String pageName) {
        Logger.i(TAG, "page start " + pageName);
    }

    public void onPageEnd(String pageName) {
        Logger.i(TAG, "page end " + pageName);
    }
}
