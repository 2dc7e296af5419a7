package com.torderix.newsdk.qrcode.core.request;

import com.torderix.newsdk.qrcode.bwtinterface.OnGetCityCallBack;
import com.torderix.newsdk.qrcode.bwtinterface.OnGetQrCodeCallBack;
import com.torderix.newsdk.qrcode.city.AuthManager;
import com.torderix.newsdk.qrcode.city.BaseCity;
import com.torderix.newsdk.qrcode.city.CityListListener;
import com.torderix.newsdk.qrcode.city.QrCodeRequestHandler;
import com.torderix.newsdk.qrcode.entity.SessionAuthResult;
import com.torderix.newsdk.qrcode.entity.helper.RequestInfoWrapper;
import com.torderix.newsdk.qrcode.util.JsonUtil;

import java.util.function.Consumer;

/**
 * The real client's requests, sent through the same AuthManager as the legacy path.
 */
public class QrCodeRequestSender {

    private static QrCodeRequestSender instance;

    public static QrCodeRequestSender getInstance() {
        if (instance == null) {
            instance = new QrCodeRequestSender();
        }
        return instance;
    }

    public void getCityList(RequestInfoWrapper requestInfo, OnGetCityCallBack callBack) {
        AuthManager.getInstance().requestCityList(requestInfo,
                new CityListListener(BaseCity.getInstance(), requestInfo.getTag(), callBack));
    }

    public void getQrCode(RequestInfoWrapper requestInfo, OnGetQrCodeCallBack callBack) {
        QrCodeRequestHandler.getInstance().getQrCode(requestInfo, null, callBack);
    }

    /**
     * Answers the granted session, or null when none is granted.
     */
    public void requestSessionAuth(String userId, Consumer<SessionAuthResult> callBack) {
        AuthManager.getInstance().requestSessionAuth(userId, new AuthManager.Listener() {
            @Override
            public void onSuccess(String data) {
                callBack.accept(JsonUtil.fromJson(data, SessionAuthResult.class));
            }

            @Override
            public void onFail(String code, String msg) {
                callBack.accept(null);
            }
        });
    }
}
