/*
 * Public entry point that passes CityApi calls to the client QrCodeProvider chose when this facade
 * was built. getCityList and getQrCode first require non-null callbacks and let CallbackGuard stop
 * the call before it reaches the delegate. setTag is passed on only when SdkConfig.getConfig() is
 * non-empty. authorize and clearSession go to AuthCallbackRegistry and PersistenceHelper, not to
 * the delegate.
 */
package com.torderix.newsdk.qrcode;

import android.content.Context;
import android.text.TextUtils;

import com.torderix.newsdk.qrcode.city.BaseModule2;
import com.torderix.newsdk.qrcode.city.CallbackGuard;
import com.torderix.newsdk.qrcode.city.CityApi;
import com.torderix.newsdk.qrcode.bwtinterface.OnAppAuthCallBack;
import com.torderix.newsdk.qrcode.bwtinterface.OnGetCityCallBack;
import com.torderix.newsdk.qrcode.bwtinterface.OnGetQrCodeCallBack;
import com.torderix.newsdk.qrcode.entity.RequestInfo;
import com.torderix.newsdk.qrcode.entity.helper.PersistenceHelper;
import com.torderix.newsdk.qrcode.util.ArrayUtils;

/**
 * 二维码sdk
 */
public class QrCodeFacade extends BaseModule2 implements CityApi {

    private static final String TAG = QrCodeFacade.class.getSimpleName();
    private static QrCodeFacade instance;
    /**
     * This initializer loads QrCodeProvider, whose static block picks the client. The delegate is
     * then fixed for this instance's life.
     */
    private CityApi delegate = QrCodeProvider.getDelegate();

    public static QrCodeFacade getInstance() {
        if (instance == null) {
            instance = new QrCodeFacade();
        }
        return instance;
    }

    public static boolean isInitialized() {
        // Returns the static initialized flag from the superclass; nothing in this class assigns
        // it.
        return initialized;
    }

    /**
     * 初始化
     */
    @Override
    public boolean checkSdkAuth(Context context, String appName, String userId, String busType) {
        // Only the delegate's state changes; this facade's own inherited flags are not updated
        // here.
        return delegate.checkSdkAuth(context, appName, userId, busType);
    }


    /**
     * 获取城市列表
     *
     * @param requestInfo
     * @param info
     */
    @Override
    public void getCityList(RequestInfo requestInfo, OnAppAuthCallBack authCallBack,
                            OnGetCityCallBack info) {
        ArrayUtils.checkNotNull("OnGetCityCallBack is null", info);
        // When the guard intercepts, the delegate is not called; what the callback gets then is up
        // to CallbackGuard.
        if (CallbackGuard.getInstance().intercept(info)) {
            return;
        }
        delegate.getCityList(requestInfo, authCallBack, info);
    }

    /**
     * 获取二维码
     *
     * @param requestInfo
     * @param info
     */
    @Override
    public void getQrCode(RequestInfo requestInfo, OnGetQrCodeCallBack info) {
        ArrayUtils.checkNotNull("OnGetQrCodeCallBack is null", info);
        if (CallbackGuard.getInstance().intercept(info)) {
            return;
        }
        delegate.getQrCode(requestInfo, info);
    }

    /**
     * 注册授权结果监听
     *
     * @param authCallBack
     */
    public void authorize(OnAppAuthCallBack authCallBack) {
        ArrayUtils.checkNotNull("OnAppAuthCallBack is null", authCallBack);
        // Registers the callback for auth results without involving the delegate.
        AuthCallbackRegistry.getInstance().register(authCallBack);
    }

    /**
     * 清除本地缓存
     */
    public void clearSession() {
        // Clears stored data through PersistenceHelper, not through the delegate.
        PersistenceHelper.getInstance().clear();
    }

    /**
     * @param userName
     */
    @Override
    public void setTag(String userName) {
        // With a null or empty config, neither session auth nor log upload takes place.
        if (TextUtils.isEmpty(SdkConfig.getConfig())) {
            // 配置为空时不上报
            return;
        }
        delegate.setTag(userName);
    }
}
