/*
 * Receives either the city list or a failure code and message.
 */
package com.torderix.newsdk.qrcode.bwtinterface;

import com.torderix.newsdk.qrcode.entity.CityInfo;

import java.util.List;

/**
 * 城市列表结果, answered on the main thread.
 */
public interface OnGetCityCallBack {

    void onSuccess(List<CityInfo> cityList);

    void onFail(String code, String msg);
}
