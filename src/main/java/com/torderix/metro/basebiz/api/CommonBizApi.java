/*
 * Every public method builds its request the same way: a JSON body of key/value pairs through
 * body(), the call from the local strategy's service, and io() around it. Page menu requests read
 * the current city from CityManager when the method is called. A city change after that doesn't
 * alter an already built request.
 */
package com.torderix.metro.basebiz.api;

import android.content.Context;

import com.google.gson.Gson;
import com.torderix.metro.basebiz.api.entity.DynamicParamsResult;
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3;
import com.torderix.metro.basebiz.api.entity.ModuleInfo;
import com.torderix.metro.basebiz.api.entity.RefreshUserResultInfo;
import com.torderix.metro.basebiz.api.entity.RouteResult;
import com.torderix.metro.basebiz.api.entity.UserTokenResult;
import com.torderix.metro.network.BaseApi;
import com.torderix.metro.network.BwtHttpManager;
import com.torderix.metro.network.HttpConstants;
import com.torderix.metro.sharedata.CityManager;
import com.torderix.metro.sharedata.model.BaseResponse;
import com.torderix.metro.tools.CommonUtil;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 公用业务接口（旧用户、菜单体系），through the "MSXLocal" strategy. Each request runs on the io
 * scheduler and answers on the main thread.
 */
public class CommonBizApi extends BaseApi {

    /**
     * Retrofit implements these; each body arrives as a prebuilt JSON string, and each endpoint
     * declares its own result type.
     */
    interface Service {
        @POST("user/refresh")
        Observable<BaseResponse<RefreshUserResultInfo>> refreshUserInfo(@Body String body);

        @POST("user/token/refresh")
        Observable<BaseResponse<UserTokenResult>> refreshUserToken(@Body String body);

        /**
         * Raw BaseResponse: no result type is declared for logout and modify, only the envelope is
         * used.
         */
        @POST("user/logout")
        Observable<BaseResponse> doLogout(@Body String body);

        @POST("user/modify")
        Observable<BaseResponse> modifyUserInfo(@Body String body);

        @POST("app/route/config")
        Observable<BaseResponse<RouteResult>> getRouteConfiguration(@Body String body);

        @POST("app/module/list")
        Observable<BaseResponse<List<ModuleInfo>>> getModuleInfoByPage(@Body String body);

        @POST("app/module/group")
        Observable<BaseResponse<List<ModuleGroupV3>>> getModuleGroupForV3(@Body String body);

        @POST("app/dynamic/params")
        Observable<BaseResponse<DynamicParamsResult>> getDynamicParams(@Body String body);
    }

    private static Service service() {
        // Fetched anew on every request rather than kept in a field.
        return BwtHttpManager.getInstance().getService(HttpConstants.STRATEGY_KEY_LOCAL, Service.class);
    }

    public static Observable<BaseResponse<RefreshUserResultInfo>> refreshUserInfo(String userId, String deviceToken) {
        // body takes alternating keys and values: user_id with its value, then device_token with
        // its value.
        return io(service().refreshUserInfo(body("user_id", userId, "device_token", deviceToken)));
    }

    public static Observable<BaseResponse<UserTokenResult>> refreshUserToken() {
        // An empty body(), with no fields passed.
        return io(service().refreshUserToken(body()));
    }

    public static Observable<BaseResponse> doLogout(String userId, String token) {
        return io(service().doLogout(body("user_id", userId, "token", token)));
    }

    public static Observable<BaseResponse> modifyUserInfo(Map<String, String> params) {
        // The only request built from a caller's map; Gson writes it as a JSON object with the
        // map's keys.
        return io(service().modifyUserInfo(new Gson().toJson(params)));
    }

    /** The router file of this app's version. */
    public static Observable<BaseResponse<RouteResult>> getRouteConfiguration(Context context) {
        return io(service().getRouteConfiguration(body("package_name", context.getPackageName(),
                "version_code", CommonUtil.getVersionCode(context))));
    }

    /** The page's modules in the current city. */
    public static Observable<BaseResponse<List<ModuleInfo>>> getModuleInfoByPage(String pageId) {
        return io(service().getModuleInfoByPage(body("page_url", pageId, "city_id", CityManager.getCurrCityId())));
    }

    /** The page's module groups in the current city. */
    public static Observable<BaseResponse<List<ModuleGroupV3>>> getModuleGroupForV3(String pageId) {
        return io(service().getModuleGroupForV3(body("page_url", pageId, "city_id", CityManager.getCurrCityId())));
    }

    public static Observable<BaseResponse<DynamicParamsResult>> getDynamicParams(Context context, String deviceToken, String cityId) {
        // Here the city comes from the caller instead of CityManager.
        return io(service().getDynamicParams(body("device_token", deviceToken, "city_id", cityId,
                "package_name", context.getPackageName())));
    }
}
