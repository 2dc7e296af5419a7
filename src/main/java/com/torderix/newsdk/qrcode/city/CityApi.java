/*
 * Declares the city operations: setting a tag, checking SDK authorization for an app, user and
 * business type, and fetching a QR code or the city list. Fetch results come back through the
 * supplied callbacks.
 */
package com.torderix.newsdk.qrcode.city;

import android.content.Context;

import com.torderix.newsdk.qrcode.bwtinterface.OnAppAuthCallBack;
import com.torderix.newsdk.qrcode.bwtinterface.OnGetCityCallBack;
import com.torderix.newsdk.qrcode.bwtinterface.OnGetQrCodeCallBack;
import com.torderix.newsdk.qrcode.entity.RequestInfo;

public interface CityApi {

    void setTag(String tag);

    boolean checkSdkAuth(Context context, String appName, String userId, String busType);

    void getQrCode(RequestInfo requestInfo, OnGetQrCodeCallBack onGetQrCodeCallBack);

    void getCityList(RequestInfo requestInfo, OnAppAuthCallBack onAppAuthCallBack, OnGetCityCallBack onGetCityCallBack);
}
