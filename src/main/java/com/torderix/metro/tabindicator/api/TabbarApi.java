/*
 * Posts the tab bar query through the gateway-strategy service built by BwtHttpManager. The
 * request runs on the IO scheduler and delivers on the Android main thread, so subscribers may
 * update views directly.
 */
package com.torderix.metro.tabindicator.api;

import com.google.gson.Gson;
import com.torderix.metro.network.BwtHttpManager;
import com.torderix.metro.network.HttpConstants;
import com.torderix.metro.sharedata.model.BaseResponse;

import java.util.Collections;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's tab bar of the current city, through the "Gateway" strategy; answers on the main
 * thread.
 */
public class TabbarApi {

    interface Service {
        /**
         * Retrofit resolves this path relative to the gateway strategy's base URL.
         */
        @POST("bas/appmgt/v1/tabbar")
        Observable<BaseResponse<TabbarsEntity>> queryTabbars(@Body String body);
    }

    /**
     * @param lastPublishTime the publish time of the tab bar the app holds, "" for none
     */
    public static Observable<BaseResponse<TabbarsEntity>> queryTabbars(String lastPublishTime) {
        // A null time is sent as "", so both give the body {"lastPublishTime":""}.
        String body = new Gson().toJson(Collections.singletonMap("lastPublishTime", lastPublishTime == null ? "" : lastPublishTime));
        return BwtHttpManager.getInstance().getService(HttpConstants.STRATEGY_KEY_GATEWAY, Service.class)
                .queryTabbars(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
