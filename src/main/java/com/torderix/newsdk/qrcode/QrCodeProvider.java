/*
 * Picks the CityApi implementation once, in a static initializer, based on useRealClient(), and
 * uses the same flag to gate BlackBoxLogger events. Because useRealClient() returns false, the
 * legacy client is the delegate and recordEvent records nothing.
 */
package com.torderix.newsdk.qrcode;

import com.torderix.newsdk.qrcode.city.CityApi;
import com.torderix.newsdk.qrcode.core.event.BlackBoxLogger;

/**
 * 根据 useRealClient 选择 CityApi 的实现
 */
public class QrCodeProvider {

    private static CityApi delegate;

    static {
        // Runs once when the class is first loaded; nothing here reassigns delegate afterwards.
        if (QrCodeProvider.useRealClient()) {
            initRealClient();
        } else {
            initLegacyClient();
        }
    }

    private static void initRealClient() {
        delegate = QrCodeClient.getInstance();
    }

    private static void initLegacyClient() {
        delegate = LegacyQrCodeClient.getInstance();
    }

    public static CityApi getDelegate() {
        return QrCodeProvider.delegate;
    }

    public static void recordEvent(String eventCode, String className, String methodName
            , String content) {
        if (useRealClient()) {
            BlackBoxLogger.record(eventCode, className, methodName, content);
        }
    }

    public static boolean useRealClient() {
        return false;
    }

}
