/*
 * Asks FingerprintManagerCompat, built on the application context, whether fingerprint login can
 * be offered. getInstence builds a new object on every call.
 */
package com.torderix.metro.tools;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * Fingerprint hardware check.
 */
public class BwtFingerPrintManager {
    private final FingerprintManagerCompat mManager;

    private BwtFingerPrintManager(Context context) {
        mManager = FingerprintManagerCompat.from(context.getApplicationContext());
    }

    public static BwtFingerPrintManager getInstence(Context context) {
        return new BwtFingerPrintManager(context);
    }

    /**
     * True when the device has a fingerprint sensor and at least one enrolled finger.
     */
    public boolean isFingerPrintAvailable() {
        // Enrolled fingers are checked only after hardware has been detected.
        return mManager.isHardwareDetected() && mManager.hasEnrolledFingerprints();
    }
}
