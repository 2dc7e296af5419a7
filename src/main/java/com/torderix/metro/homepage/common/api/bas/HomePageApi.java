/*
 * Wraps five gateway endpoints behind static methods. service() gets the Retrofit service under
 * the gateway strategy, BaseApi's body helper builds the request from key and value arguments, and
 * its io helper adds the threading. Three calls send only the current city. The trip count also
 * sends the trip type, and command parsing sends only the text.
 */
package com.torderix.metro.homepage.common.api.bas;

import com.torderix.metro.basebiz.api.entity.HomeMessagesResponse;
import com.torderix.metro.basebiz.api.entity.bas.NoticeEntityForNanjing;
import com.torderix.metro.homepage.common.api.entity.CommandTextEntity;
import com.torderix.metro.homepage.common.api.entity.bas.UnilateralCount;
import com.torderix.metro.network.BaseApi;
import com.torderix.metro.network.BwtHttpManager;
import com.torderix.metro.network.HttpConstants;
import com.torderix.metro.sharedata.CityManager;
import com.torderix.metro.sharedata.model.BaseResponse;
import com.torderix.msx.uiwidget.entity.DelayNoticeEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 首页接口 through the gateway: service messages, delay and urgency notices, one-sided trips, share
 * commands. Each request runs on the io scheduler and answers on the main thread.
 */
public class HomePageApi extends BaseApi {

    interface Service {
        @POST("bas/msg/v1/home/messages")
        Observable<BaseResponse<HomeMessagesResponse>> getHomeMessageList(@Body String body);

        @POST("bas/msg/v1/notice/delay")
        Observable<BaseResponse<DelayNoticeEntity>> getDelayNotice(@Body String body);

        @POST("bas/trip/v1/unilateral/count")
        Observable<BaseResponse<UnilateralCount>> getUserTrip(@Body String body);

        @POST("bas/msg/v1/notice/list")
        Observable<BaseResponse<List<NoticeEntityForNanjing>>> getNoticeList(@Body String body);

        @POST("bas/appmgt/v1/command/parse")
        Observable<BaseResponse<CommandTextEntity>> parseCommandText(@Body String body);
    }

    /**
     * Fetched anew for each request; nothing is cached here.
     */
    private static Service service() {
        return BwtHttpManager.getInstance().getService(HttpConstants.STRATEGY_KEY_GATEWAY, Service.class);
    }

    private static String cityBody() {
        // The city id is read at call time, so a request made after a city switch carries the new
        // city.
        return body("cityId", CityManager.getCurrCityId() + "");
    }

    public static Observable<BaseResponse<HomeMessagesResponse>> getHomeMessageList() {
        return io(service().getHomeMessageList(cityBody()));
    }

    public static Observable<BaseResponse<DelayNoticeEntity>> getDelayNotice() {
        return io(service().getDelayNotice(cityBody()));
    }

    /** tripType "01": metro trips. */
    public static Observable<BaseResponse<UnilateralCount>> getUserTrip(String tripType) {
        // Keys and values alternate: cityId with its value, then tripType with its value.
        return io(service().getUserTrip(body("cityId", CityManager.getCurrCityId() + "", "tripType", tripType)));
    }

    public static Observable<BaseResponse<List<NoticeEntityForNanjing>>> getNoticeList() {
        return io(service().getNoticeList(cityBody()));
    }

    /** The page that a share command (text between € signs) stands for. */
    public static Observable<BaseResponse<CommandTextEntity>> parseCommandText(String text) {
        // Only the command text is sent, without a city.
        return io(service().parseCommandText(body("text", text)));
    }
}
