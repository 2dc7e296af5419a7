/*
 * A single eager instance forwards each event or page mark to the analytics SDK and writes the log
 * line first. That way, the log keeps the entry even if the SDK call throws. Events take
 * BaseApplication's instance as their context, so they rely on it being set. Page marks need no
 * context.
 */
package com.torderix.metro.base.trace;

import com.torderix.metro.base.BaseApplication;
import com.torderix.metro.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * Event and page statistics: handed to the analytics SDK (Umeng's MobclickAgent) and written to the
 * app log.
 */
public class TraceManager {
    private static final String TAG = "TraceManager";
    private static final TraceManager INSTANCE = new TraceManager();

    public static TraceManager getInstance() {
        return INSTANCE;
    }

    public void onEvent(String eventId) {
        Logger.i(TAG, "event " + eventId);
        MobclickAgent.onEvent(BaseApplication.getINSTANCE(), eventId);
    }

    public void onEvent(String eventId, Map<String, Object> params) {
        Logger.i(TAG, "event " + eventId + " " + params);
        MobclickAgent.onEventObject(BaseApplication.getINSTANCE(), eventId, params);
    }

    public void onPageStart(String pageName) {
        Logger.i(TAG, "page start " + pageName);
        // Start and end must carry the same name for the SDK to pair them; BaseActivity uses its
        // page title for both.
        MobclickAgent.onPageStart(pageName);
    }

    public void onPageEnd(String pageName) {
        Logger.i(TAG, "page end " + pageName);
        MobclickAgent.onPageEnd(pageName);
    }
}
