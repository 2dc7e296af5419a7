/*
 * Pairs an ad error code with its message and writes both to the error log through ALog, under the
 * tag AdError.
 */
package com.solvaza.top.exception;

import com.solvaza.top.util.ALog;

public class AdError {
    private final int code;
    private final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public void log() {
        ALog.e("AdError", toString());
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", msg=" + msg + "}";
    }
}
