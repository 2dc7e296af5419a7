package com.torderix.newsdk.qrcode.core.event;

import com.torderix.newsdk.qrcode.util.AuthUtils;

/**
 * Event records, written to the SDK's log.
 */
public class BlackBoxLogger {

    public static void record(String eventCode, String className, String methodName, String content) {
        AuthUtils.i(String.format("[%s] %s.%s: %s", eventCode, className, methodName, content));
    }
}
