package com.torderix.newsdk.qrcode.city;

import android.text.TextUtils;

import com.torderix.newsdk.qrcode.bwtinterface.OnAppAuthCallBack;
import com.torderix.newsdk.qrcode.bwtinterface.OnGetQrCodeCallBack;
import com.torderix.newsdk.qrcode.entity.RequestInfo;
import com.torderix.newsdk.qrcode.entity.helper.RequestInfoWrapper;
import com.torderix.newsdk.qrcode.storage.DataStore;
import com.torderix.newsdk.qrcode.storage.ErrorCode;
import com.torderix.newsdk.qrcode.util.AuthUtils;
import com.torderix.newsdk.qrcode.util.JsonUtil;

/**
 * 获取二维码: the same checks as the city list (SDK set up, user and city given, a valid session,
 * authorised first when missing), then the code from the ride-code server.
 */
public class QrCodeRequestHandler {

    private static QrCodeRequestHandler instance;

    public static QrCodeRequestHandler getInstance() {
        if (instance == null) {
            instance = new QrCodeRequestHandler();
        }
        return instance;
    }

    public void getQrCode(RequestInfo requestInfo, OnAppAuthCallBack onAppAuthCallBack, OnGetQrCodeCallBack callBack) {
        if (!BaseModule2.initialized) {
            callBack.onFail(ErrorCode.INIT_FAIL.getCode(), ErrorCode.INIT_FAIL.getDesc());
            return;
        }
        if (TextUtils.isEmpty(requestInfo.userId) || TextUtils.isEmpty(requestInfo.cityId)) {
            callBack.onFail(ErrorCode.PARAMETER_ERROR.getCode(), ErrorCode.PARAMETER_ERROR.getDesc());
            return;
        }
        if (!SessionAuthStore.isValid(requestInfo.userId)) {
            RequestInfoWrapper requestInfoWrapper = new RequestInfoWrapper(requestInfo);
            requestInfoWrapper.busType = "getQrCode";
            AuthUtils.sessionAuth(requestInfoWrapper, onAppAuthCallBack,
                    () -> requestQrCode(requestInfo, callBack),
                    (code, msg) -> callBack.onFail(ErrorCode.RULE_FAIL.getCode(), "授权失败"));
            return;
        }
        requestQrCode(requestInfo, callBack);
    }

    private void requestQrCode(RequestInfo requestInfo, OnGetQrCodeCallBack callBack) {
        AuthManager.getInstance().requestQrCode(requestInfo, new AuthManager.Listener() {
            @Override
            public void onSuccess(String data) {
                DataStore.incrementQrCodeGenCount(requestInfo.userId);
                callBack.onSuccess(JsonUtil.fromJson(data, QrCode.class).qrCode);
            }

            @Override
            public void onFail(String code, String msg) {
                callBack.onFail(code, msg);
            }
        });
    }

    private static class QrCode {
        String qrCode;
    }
}
