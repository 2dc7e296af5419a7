/*
 * Initializes the com.qq.e ad SDK with the platform app id and reports the outcome to an optional
 * ThirdSdkInitCallback, which must be set beforehand through setThirdSdkInitCallback.
 */
package com.solvaza.top.gdt;

import android.content.Context;

import com.solvaza.top.AdPlatforms;
import com.solvaza.top.ad.adapter.ThirdSdkInit;
import com.solvaza.top.ad.adapter.ThirdSdkInitCallback;
import com.solvaza.top.util.ALog;
import com.solvaza.top.util.PackageUtil;
import com.qq.e.comm.managers.GDTAdSdk;

public class GdtThirdSdkInit implements ThirdSdkInit {

    private String TAG = "GdtThirdSdkInit";
    /**
     * Must be set before init to receive the result; while it is null, init reports nothing.
     */
    private ThirdSdkInitCallback callback;

    @Override
    public String getPlatformType() {
        return AdPlatforms.gdt.name();
    }

    @Override
    public void init(Context context, String appId) {

        // Success only means that GDTAdSdk.init returned without throwing, as the success message
        // itself says. An exception is passed to onFailed with its message, and init returns
        // there.
        try {
            // The log labels the package name as appId and the id that was passed in as
            // thirdAppId.
            ALog.i(TAG, "init appId:" + PackageUtil.getPackageName(context) + " thirdAppId:" + appId);
            GDTAdSdk.init(context, appId);//appId不做任何处理直接传sdk去

        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onFailed(this, e.getMessage());
            return;
        }

        if (callback != null)
            callback.onSucceed(getPlatformType() + " sdk init（不保证成功,以三方sdk实际结果为准）");

    }

    @Override
    public void setThirdSdkInitCallback(ThirdSdkInitCallback callback) {
        this.callback = callback;
    }
}
