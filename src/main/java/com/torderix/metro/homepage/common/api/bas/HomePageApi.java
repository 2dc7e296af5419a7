package com.torderix.metro.homepage.common.api.bas;

import com.google.gson.Gson;
import com.torderix.metro.homepage.common.api.entity.CommandTextEntity;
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
 * Home page requests through the "Gateway" strategy; each answers on the main thread.
 */
public class HomePageApi {

    interface Service {
        @POST("bas/appmgt/v1/command/parse")
        Observable<BaseResponse<CommandTextEntity>> parseCommandText(@Body String body);
    }

    private static Service service() {
        return BwtHttpManager.getInstance().getService(HttpConstants.STRATEGY_KEY_GATEWAY, Service.class);
    }

    /** The page that a share command (text between € signs) stands for. */
    public static Observable<BaseResponse<CommandTextEntity>> parseCommandText(String text) {
        return service().parseCommandText(new Gson().toJson(Collections.singletonMap("text", text)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
