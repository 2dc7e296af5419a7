/*
 * Implements CityApi by passing calls to the older BaseCity and QrCodeRequestHandler singletons,
 * logging each call. checkSdkAuth only defers to BaseModule2 and never sets initSuccess here.
 * setTag uploads the log through AuthUtils only when the inherited initSuccess flag is true.
 */
package com.torderix.newsdk.qrcode;

import android.content.Context;

import com.torderix.newsdk.qrcode.city.BaseCity;
import com.torderix.newsdk.qrcode.city.CityApi;
import com.torderix.newsdk.qrcode.city.QrCodeRequestHandler;
import com.torderix.newsdk.qrcode.city.BaseModule2;
import com.torderix.newsdk.qrcode.bwtinterface.OnAppAuthCallBack;
import com.torderix.newsdk.qrcode.bwtinterface.OnGetCityCallBack;
import com.torderix.newsdk.qrcode.bwtinterface.OnGetQrCodeCallBack;
import com.torderix.newsdk.qrcode.entity.RequestInfo;
import com.torderix.newsdk.qrcode.entity.helper.RequestInfoWrapper;
import com.torderix.newsdk.qrcode.util.ArrayUtils;
import com.torderix.newsdk.qrcode.util.JsonUtil;
import com.torderix.newsdk.qrcode.util.AuthUtils;
import com.torderix.newsdk.qrcode.util.AppContextHolder;

public class LegacyQrCodeClient extends BaseModule2 implements CityApi {

    private static final String TAG = LegacyQrCodeClient.class.getSimpleName();
    private static LegacyQrCodeClient instance;

    /**
     * Creates the single instance lazily on first call.
     */
    public static LegacyQrCodeClient getInstance() {
        if (instance == null) {
            instance = new LegacyQrCodeClient();
        }
        return instance;
    }

    /**
     * 初始化
     *
     * @param context
     */
    @Override
    public boolean checkSdkAuth(Context context, String appName, String userId, String busType) {
        // Whatever BaseModule2 returns is passed back unchanged; no session setup follows.
        return super.checkSdkAuth(context, appName, userId, busType);
    }

    /**
     * @param requestInfo
     * @param info
     */
    @Override
    public void getCityList(RequestInfo requestInfo, OnAppAuthCallBack authCallBack,
                            OnGetCityCallBack info) {
        // A null requestInfo throws here, because its userId is read for the log.
        AuthUtils.i(String.format("@@@@@@----getCityList---- called  userId: %s", requestInfo.userId));
        RequestInfoWrapper requestInfoWrapper = new RequestInfoWrapper(requestInfo);
        // Overrides busType with "getCityList" whatever the caller set.
        requestInfoWrapper.busType = "getCityList";
        // No init check is made before forwarding; the auth callback goes along with the request.
        BaseCity.getInstance().getCityList(requestInfoWrapper, authCallBack, info);
    }

    /**
     * @param requestInfo
     * @param info
     */
    @Override
    public void getQrCode(RequestInfo requestInfo, OnGetQrCodeCallBack info) {
        AuthUtils.i(String.format("@@@@@@----getQrCode---- called  RequestInfoWrapper:%s", JsonUtil.toJson(requestInfo)));
        // Forwarded with the raw RequestInfo, null as the second argument, and no init check.
        QrCodeRequestHandler.getInstance().getQrCode(requestInfo, null, info);
    }

    /**
     * @param userName
     */
    @Override
    public void setTag(String userName) {
        AuthUtils.i(String.format("@@@@@@----uploadLog---- called  userId:%s,", userName));
        // An upload needs a successful init; otherwise the call only logs.
        if (!initSuccess) {
            AuthUtils.i(String.format("初始化未成功"));
            return;
        }
        Context context = AppContextHolder.getContext().getApplicationContext();
        // Only a null application context is caught here, and it is logged instead of uploaded.
        if (ArrayUtils.isNotNull(context)) {
            AuthUtils.uploadLog(context);
        } else {
            AuthUtils.i(String.format("uploadLog params  context is null !"));
        }

    }

}
