/*
 * Tracks SDK start-up in two static flags. requestInitConfig marks the SDK as initialised and
 * fetches the remote init config. Its callback stores the config, starts the third-party SDKs and
 * sets the ready flag, which isSdkReady checks together with the first flag.
 */
package com.solvaza.top.api;

import android.content.Context;

import com.solvaza.top.AdSdk;
import com.solvaza.top.ad.adapter.ThirdSdkInitManager;
import com.solvaza.top.api.bean.InitConfigBean;
import com.solvaza.top.exception.AdError;
import com.solvaza.top.http.HttpManager;
import com.solvaza.top.util.ALog;
import com.solvaza.top.util.DeviceUtil;
import com.solvaza.top.util.OAIDUtil;

public class ApiManager {
    private static boolean initialized;
    private static boolean initConfigReady;
    private static String tag = ApiManager.class.getSimpleName();

    /**
     * 是否已发起初始化且初始化配置已获取成功
     */
    public static boolean isSdkReady() {
        if (!initialized) {
            ALog.i(tag, "AdSdk Init: no init");
            return false;
        }

        if (!initConfigReady) {
            ALog.i(tag, "AdSdk Init: init config data is empty)");
            return false;
        }

        return true;
    }

    /**
     * initialized is set before the GET is sent, so afterwards isSdkReady depends only on the
     * config flag; that flag turns true when onInitConfig runs, and a failed fetch leaves it
     * false.
     */
    public static void requestInitConfig() {
        initialized = true;

        ALog.d(tag, "requestInitConfigData:" + InfoConfigUrl.getUrl());

        HttpManager.instance().get(InfoConfigUrl.getUrl(), null, new InitConfigCallback() {
            @Override
            public void onInitError(AdError error) {
                ALog.d(tag, " requestInitConfigData onFailed");
                error.log();
                initConfigReady = false;
            }

            @Override
            public void onInitConfig(InitConfigBean bean) {
                // Saving first means FunctionConfig already holds the new config when initThirdSdk
                // runs and when isSdkReady turns true.
                FunctionConfig.instance().saveInitConfig(bean);
                ALog.d(tag, " requestInitConfigData onSucceed" + bean.toString());
                ThirdSdkInitManager.getInstance().initThirdSdk();
                initConfigReady = true;
            }
        });
        // These run right after the request is issued, without waiting for its result.
        Context context = AdSdk.getInstance().getContext();
        OAIDUtil.getOaid(context);
        DeviceUtil.getDefaultUAString(context);
    }
}
