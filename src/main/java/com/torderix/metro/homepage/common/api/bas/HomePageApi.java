package com.torderix.metro.homepage.common.api.bas;

import com.google.gson.Gson;
import com.torderix.metro.basebiz.api.entity.HomeMessagesResponse;
import com.torderix.metro.basebiz.api.entity.bas.NoticeEntityForNanjing;
import com.torderix.metro.homepage.common.api.entity.CommandTextEntity;
import com.torderix.metro.homepage.common.api.entity.bas.UnilateralCount;
import com.torderix.metro.network.BwtHttpManager;
import com.torderix.metro.network.HttpConstants;
import com.torderix.metro.sharedata.CityManager;
import com.torderix.metro.sharedata.model.BaseResponse;
import com.torderix.msx.uiwidget.entity.DelayNoticeEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 首页接口 through the gateway: service messages, delay and urgency notices, one-sided trips. Each
 * request runs on the io scheduler and answers on the main thread.
 */
public class HomePageApi {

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

    private static final Gson GSON = new Gson();

    private static <T> Observable<T> io(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static Service service() {
        return BwtHttpManager.getInstance().getService(HttpConstants.STRATEGY_KEY_GATEWAY, Service.class);
    }

    private static String cityBody() {
        Map<String, Object> params = new HashMap<>();
        params.put("cityId", CityManager.getCurrCityId() + "");
        return GSON.toJson(params);
    }

    public static Observable<BaseResponse<HomeMessagesResponse>> getHomeMessageList() {
        return io(service().getHomeMessageList(cityBody()));
    }

    public static Observable<BaseResponse<DelayNoticeEntity>> getDelayNotice() {
        return io(service().getDelayNotice(cityBody()));
    }

    /** tripType "01": metro trips. */
    public static Observable<BaseResponse<UnilateralCount>> getUserTrip(String tripType) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityId", CityManager.getCurrCityId() + "");
        params.put("tripType", tripType);
        return io(service().getUserTrip(GSON.toJson(params)));
    }

    public static Observable<BaseResponse<List<NoticeEntityForNanjing>>> getNoticeList() {
        return io(service().getNoticeList(cityBody()));
    }

    /** The page that a share command (text between € signs) stands for. */
    public static Observable<BaseResponse<CommandTextEntity>> parseCommandText(String text) {
        Map<String, Object> params = new HashMap<>();
        params.put("text", text);
        return io(service().parseCommandText(GSON.toJson(params)));
    }
}
