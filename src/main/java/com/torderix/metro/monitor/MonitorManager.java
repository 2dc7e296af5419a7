/*
 * Declares the monitor's calls: initMonitor takes the context, the debug flag and extra
 * parameters, and the capture calls report events, messages and exceptions.
 */
package com.torderix.metro.monitor;

import android.content.Context;

import java.util.Map;

/**
 * Crash and event monitoring of the app.
 */
public interface MonitorManager {

    /**
     * Hands back whatever MonitorManagerImpl.getInstance returns, so callers need not name the
     * implementation class.
     */
    static MonitorManager getDefaultInstance() {
        return MonitorManagerImpl.getInstance();
    }

    void initMonitor(Context context, boolean isDebug, Map<String, String> param);

    void captureEvent(MonitorEventConstants.Level level, String fingerprint, String msg);

    void captureMessage(MonitorEventConstants.Level level, String msg);

    void captureException(Exception e);
}
