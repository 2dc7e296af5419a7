/*
 * Asks the app's own server, through BwtHttpManager's local strategy, for the user's unfinished
 * trip. The Observable it returns subscribes on io and delivers on the main thread.
 */
package com.torderix.metro.homepage.common.api;

import com.google.gson.Gson;
import com.torderix.metro.homepage.common.api.entity.TripResult;
import com.torderix.metro.network.BwtHttpManager;
import com.torderix.metro.network.HttpConstants;
import com.torderix.metro.sharedata.CityManager;
import com.torderix.metro.sharedata.model.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 首页接口 of the app's own server (before the gateway): the user's unfinished trip, reported by
 * errcode 1103 or 1104 with its message.
 */
public class HomePageApi {

    interface Service {
        @POST("trip/user/unfinished")
        Observable<BaseResponse<TripResult>> getUserTrip(@Body String body);
    }

    public static Observable<BaseResponse<TripResult>> getUserTrip(String userId) {
        // Gson turns this map into a JSON object with the fields cityId and userId, and the city
        // id is sent as a string.
        Map<String, Object> params = new HashMap<>();
        params.put("cityId", CityManager.getCurrCityId() + "");
        params.put("userId", userId);
        // Nothing is sent until the caller subscribes, and each subscription makes its own
        // request.
        return BwtHttpManager.getInstance().getService(HttpConstants.STRATEGY_KEY_LOCAL, Service.class)
                .getUserTrip(new Gson().toJson(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
