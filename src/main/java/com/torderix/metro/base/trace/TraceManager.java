package com.torderix.metro.base.trace;

import android.content.Context;

import com.torderix.metro.base.BaseApplication;
import com.torderix.metro.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * Event and page statistics, handed to the analytics SDK (umeng).
 */
public class TraceManager {
    private static final TraceManager INSTANCE = new TraceManager();

    public static TraceManager getInstance() {
        return INSTANCE;
    }

    public void onEvent(String eventId) {
        Context context = BaseApplication.getINSTANCE();
        Logger.d("TraceManager", "event " + eventId);
        if (context != null) {
            MobclickAgent.onEvent(context, eventId);
        }
    }

    public void onEvent(String eventId, Map<String, Object> params) {
        Context context = BaseApplication.getINSTANCE();
        Logger.d("TraceManager", "event " + eventId + " " + params);
        if (context != null) {
            MobclickAgent.onEventObject(context, eventId, params);
        }
    }

    public void onPageStart(String pageName) {
        if (pageName != null) {
            MobclickAgent.onPageStart(pageName);
        }
    }

    public void onPageEnd(String pageName) {
        if (pageName != null) {
            MobclickAgent.onPageEnd(pageName);
        }
    }
}
