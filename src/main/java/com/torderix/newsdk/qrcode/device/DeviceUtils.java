package com.torderix.newsdk.qrcode.device;

import android.content.Context;

import com.torderix.newsdk.qrcode.util.DeviceInfoUtils;

public class DeviceUtils {

    public static String getDeviceId(Context context) {
        return DeviceInfoUtils.getDeviceId(context);
    }
}
