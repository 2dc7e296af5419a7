/*
 * Declares the advert, advert-log and news endpoints as a Retrofit interface and wraps each one in
 * a static call. Every call first picks the service through service(), which chooses the HTTP
 * strategy key from TorderixAdManager's API flag, then builds a body from alternating keys and
 * values and hands the Observable to io(). The advert request always carries the current city,
 * while the news requests take the city from their caller.
 */
package com.torderix.metro.bwtadui.api;

import com.torderix.metro.basebiz.api.entity.NewsEntity;
import com.torderix.metro.basebiz.api.entity.NewsTagEntity;
import com.torderix.metro.bwtadui.TorderixAdManager;
import com.torderix.metro.bwtadui.api.entity.AdvertInfoResponse;
import com.torderix.metro.bwtadui.api.entity.UpdateAdvertInfo;
import com.torderix.metro.network.BaseApi;
import com.torderix.metro.network.BwtHttpManager;
import com.torderix.metro.network.HttpConstants;
import com.torderix.metro.sharedata.CityManager;
import com.torderix.metro.sharedata.model.BaseResponse;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 广告接口: the own adverts of ad spaces, their show/click logs, and the home page's news. The new
 * API (TorderixAdManager.setApiNew) goes through the gateway, the old one through the app's own
 * server. Each request runs on the io scheduler and answers on the main thread.
 */
public class BannerApi extends BaseApi {

    /**
     * Each method posts a prepared body string; the generic type of BaseResponse tells the
     * converter what the data field holds.
     */
    interface Service {
        @POST("bas/ad/v1/advert/info")
        Observable<BaseResponse<List<AdvertInfoResponse>>> getAdvertInfo(@Body String body);

        @POST("bas/ad/v1/advert/logs")
        Observable<BaseResponse> updateLogs(@Body String body);

        @POST("bas/news/v1/tag/list")
        Observable<BaseResponse<List<NewsTagEntity>>> getNewsTagList(@Body String body);

        @POST("bas/news/v1/list")
        Observable<BaseResponse<List<NewsEntity>>> getHomeList(@Body String body);
    }

    /**
     * Looked up on every call rather than cached, so that switching the API flag changes the
     * server used by later requests.
     */
    private static Service service() {
        String key = TorderixAdManager.getInstance().isApiNew()
                ? HttpConstants.STRATEGY_KEY_GATEWAY : HttpConstants.STRATEGY_KEY_LOCAL;
        return BwtHttpManager.getInstance().getService(key, Service.class);
    }

    /** The adverts of the given ad spaces in the current city, one answer entry a space. */
    public static Observable<BaseResponse<List<AdvertInfoResponse>>> getAdvertInfo(String[] adspaceIds) {
        // The city id is sent as text and the space ids as a list; the array's order is kept in
        // the body.
        return io(service().getAdvertInfo(body("cityId", CityManager.getCurrCityId() + "", "adspaceIds", Arrays.asList(adspaceIds))));
    }

    public static Observable<BaseResponse> updateLogs(List<UpdateAdvertInfo> logs) {
        // The logs list is sent whole as one batch under the key "logs".
        return io(service().updateLogs(body("logs", logs)));
    }

    public static Observable<BaseResponse<List<NewsTagEntity>>> getNewsTagList(String cityId) {
        return io(service().getNewsTagList(body("cityId", cityId)));
    }

    public static Observable<BaseResponse<List<NewsEntity>>> getHomeList(String type, String cityId, String tagId) {
        return io(service().getHomeList(body("type", type, "cityId", cityId, "tagId", tagId)));
    }
}
