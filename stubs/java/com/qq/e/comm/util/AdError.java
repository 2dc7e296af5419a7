package com.qq.e.comm.util;

/**
 * Stand-in for the GDT ad SDK's error (an ad service, not rebuilt).
 */
public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** What every stand-in ad object answers when it has no ad. */
    public static AdError noAd() {
        return new AdError(5004, "no ad (SDK not initialised or no position id)");
    }
}
