/*
 * Starts the push SDK in rearInit: it registers PushLiveActivity with PushManager through
 * reflection, initializes the SDK with the application context, attaches a debug logger when
 * BwtAutoModuleRegister.debug is set, stores the client id as the push token and copies the ad app
 * type into PushConstants. init does nothing.
 */
package com.torderix.metro.push;

import android.content.Context;

import com.torderix.metro.logger.Logger;
import com.torderix.metro.sharedata.sp.SharePreference;
import com.torderix.modulemanager.BwtAutoModuleRegister;
import com.torderix.modulemanager.BwtConfigPath;
import com.igexin.sdk.IUserLoggerInterface;
import com.igexin.sdk.PushManager;

import java.lang.reflect.Method;

public class PushModule {
    public void init(Context context) {
    }

    public void rearInit(Context context) {
        if (context == null) return;
        Context applicationContext = context.getApplicationContext();

        try {
            // registerPushActivity is looked up as a declared method and made accessible; any
            // failure is swallowed so initialization still proceeds.
            Method method = PushManager.class.getDeclaredMethod("registerPushActivity", Context.class, Class.class);
            method.setAccessible(true);
            method.invoke(PushManager.getInstance(), applicationContext, PushLiveActivity.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        PushManager.getInstance().initialize(applicationContext);
        if (BwtAutoModuleRegister.debug) {
            PushManager.getInstance().setDebugLogger(applicationContext, new IUserLoggerInterface() {
                @Override
                public void log(String s) {
                    Logger.d("PUSH_LOG", s);
                }
            });
        }
        // The client id is stored here and again by BwtIntentService.onReceiveClientId when the
        // SDK reports one.
        String pushToken = PushManager.getInstance().getClientid(applicationContext);
        SharePreference.getInstance().setPushToken(pushToken);

        initPushConfig();
        Logger.d("PushModule", "push库初始化完成，pushToken==" + pushToken);
    }

    /**
     * 初始化推送配置
     */
    private void initPushConfig() {
        //广告的appType
        String appAdType = BwtAutoModuleRegister.getInstance().getConfig().get(new BwtConfigPath().appPath("appInfo").appPath("adAppType").toString());
        // Read later as the application_type parameter of station push URLs.
        PushConstants.setApplicationType(appAdType);
    }
}
