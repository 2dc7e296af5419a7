package com.torderix.newsdk.qrcode.city;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torderix.newsdk.qrcode.bwtinterface.OnGetCityCallBack;
import com.torderix.newsdk.qrcode.entity.CityInfo;

import java.util.List;

/**
 * Hands the city list answer of one getCityList call (of the given city module) to the caller's
 * callback.
 */
public class CityListListener implements AuthManager.Listener {

    private final String tag;
    private final OnGetCityCallBack callBack;

    public CityListListener(BaseCity city, String tag, OnGetCityCallBack callBack) {
        this.tag = tag;
        this.callBack = callBack;
    }

    @Override
    public void onSuccess(String data) {
        List<CityInfo> cityList = new Gson().fromJson(data, new TypeToken<List<CityInfo>>() {
        }.getType());
        BaseCity.log(String.format("<<< getCityList ^_^. <TAG:%s> %s cities", tag, cityList == null ? 0 : cityList.size()));
        callBack.onSuccess(cityList);
    }

    @Override
    public void onFail(String code, String msg) {
        BaseCity.log(String.format("<<< getCityList >_<|||. <TAG:%s> fail, errorCode:%s , reason:%s", tag, code, msg));
        callBack.onFail(code, msg);
    }
}
