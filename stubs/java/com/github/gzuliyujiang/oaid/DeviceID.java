package com.github.gzuliyujiang.oaid;

import android.content.Context;

/**
 * Stand-in for the OAID library (Android_CN_OAID, served only from JitPack). The OAID comes from a
 * phone maker's identifier service; this host has none, so the lookup ends in the error callback,
 * as the library's does on a device without one.
 */
public class DeviceID {

    public static void getOAID(Context context, IGetter getter) {
        // This stub always calls the error callback, on every device; the library hands a device
        // that has an identifier service its OAID through onOAIDGetComplete.
        getter.onOAIDGetError(new UnsupportedOperationException("no OAID service on this device"));
    }
}
