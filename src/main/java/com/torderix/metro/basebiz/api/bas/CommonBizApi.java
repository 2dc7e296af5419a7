/*
 * Wraps the gateway's user, app-management and message endpoints as static calls that return
 * RxJava Observables of BaseResponse. Each public method gets the Service implementation through
 * service() and builds the request body by passing name, value pairs to the inherited body(). It
 * then calls the matching POST method and hands the resulting Observable to io(). No state is kept
 * between calls, so the methods can be used in any order, and callers subscribe to read the
 * result.
 */
package com.torderix.metro.basebiz.api.bas;

import com.torderix.metro.basebiz.api.entity.NCHealthEntry;
import com.torderix.metro.basebiz.api.entity.bas.AppVersionEntity;
import com.torderix.metro.basebiz.api.entity.bas.ModuleGroupEntity;
import com.torderix.metro.basebiz.api.entity.bas.NoticeEntity;
import com.torderix.metro.basebiz.api.entity.bas.UserInfoResult;
import com.torderix.metro.basebiz.api.entity.bas.UserTokenResult;
import com.torderix.metro.network.BaseApi;
import com.torderix.metro.network.BwtHttpManager;
import com.torderix.metro.network.HttpConstants;
import com.torderix.metro.sharedata.model.BaseResponse;
import com.torderix.metro.sharedata.model.HotUpdateEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 公用业务接口（新用户、菜单体系），through the "Gateway" strategy. Each request runs on the io
 * scheduler and answers on the main thread.
 */
public class CommonBizApi extends BaseApi {

    /**
     * Retrofit declaration of the endpoints. Each path is resolved against the gateway strategy's
     * base address, and every method takes the whole request body as one String, built by the
     * static methods below.
     */
    interface Service {
        @POST("bas/user/v1/info")
        Observable<BaseResponse<UserInfoResult>> refreshUserInfo(@Body String body);

        @POST("bas/user/v1/token/refresh")
        Observable<BaseResponse<UserTokenResult>> refreshToken(@Body String body);

        @POST("bas/user/v1/logout")
        Observable<BaseResponse> doLogout(@Body String body);

        @POST("bas/user/v1/nc-health")
        Observable<BaseResponse<List<NCHealthEntry>>> getNCHealth(@Body String body);

        @POST("bas/appmgt/v1/hot-update/check")
        Observable<BaseResponse<HotUpdateEntity>> hotUpdateCheck(@Body String body);

        @POST("bas/appmgt/v1/hot-update/receipt")
        Observable<BaseResponse> hotUpdateReceipt(@Body String body);

        @POST("bas/appmgt/v1/menu")
        Observable<BaseResponse<ModuleGroupEntity>> getModuleGroup(@Body String body);

        @POST("bas/appmgt/v1/menu/template")
        Observable<BaseResponse<ModuleGroupEntity>> getModuleGroupV1(@Body String body);

        @POST("bas/appmgt/v1/version/check")
        Observable<BaseResponse<AppVersionEntity>> checkVersion(@Body String body);

        @POST("bas/msg/v1/notice")
        Observable<BaseResponse<List<NoticeEntity>>> getNotice(@Body String body);

        @POST("bas/msg/v1/notice/urgency")
        Observable<BaseResponse<List<NoticeEntity>>> getUrgencyNotice(@Body String body);
    }

    /**
     * Asks the shared BwtHttpManager on every call for the Service bound to the gateway strategy
     * key, so every request here goes through the same strategy.
     */
    private static Service service() {
        return BwtHttpManager.getInstance().getService(HttpConstants.STRATEGY_KEY_GATEWAY, Service.class);
    }

    /**
     * Calls body() with no name, value pairs. refreshToken builds its body the same way.
     */
    public static Observable<BaseResponse<UserInfoResult>> refreshUserInfo() {
        return io(service().refreshUserInfo(body()));
    }

    public static Observable<BaseResponse<UserTokenResult>> refreshToken() {
        return io(service().refreshToken(body()));
    }

    /**
     * The token to end is sent under "token". The answer has no typed data, only the BaseResponse
     * itself.
     */
    public static Observable<BaseResponse> doLogout(String token) {
        return io(service().doLogout(body("token", token)));
    }

    public static Observable<BaseResponse<List<NCHealthEntry>>> getNCHealth(String userId) {
        return io(service().getNCHealth(body("userId", userId)));
    }

    /**
     * module and version are sent under the same names. hotUpdateReceipt later sends the same pair
     * plus a status, so a receipt lines up with the check it answers.
     */
    public static Observable<BaseResponse<HotUpdateEntity>> hotUpdateCheck(String module, String version) {
        return io(service().hotUpdateCheck(body("module", module, "version", version)));
    }

    /**
     * @param status 1 when the downloaded file checked out, 2 when the download failed, else the
     *               file check's code
     */
    public static Observable<BaseResponse> hotUpdateReceipt(String module, String version, int status) {
        // status goes in as an int next to the strings, so body() accepts mixed value types.
        return io(service().hotUpdateReceipt(body("module", module, "version", version, "status", status)));
    }

    /**
     * @param updateTime the publish time ("yyyy/MM/dd HH:mm:ss") of the menu the app holds, or
     *                   null or "" for none
     */
    public static Observable<BaseResponse<ModuleGroupEntity>> getModuleGroup(String pageId, String updateTime) {
        // pageId is sent under the key "pageCode". The answer's needUpdate and lastPublishTime in
        // ModuleGroupEntity are judged against the updateTime sent here.
        return io(service().getModuleGroup(body("pageCode", pageId, "updateTime", updateTime)));
    }

    /** The page's menu in the old templates. */
    public static Observable<BaseResponse<ModuleGroupEntity>> getModuleGroupV1(String pageId, String updateTime) {
        return io(service().getModuleGroupV1(body("pageCode", pageId, "updateTime", updateTime)));
    }

    /** Whether a version newer than this version code is out. */
    public static Observable<BaseResponse<AppVersionEntity>> checkVersion(int versionCode) {
        // The int is sent as it is under "versionCode". The answer's hasNewVersion says whether
        // anything newer exists.
        return io(service().checkVersion(body("versionCode", versionCode)));
    }

    public static Observable<BaseResponse<List<NoticeEntity>>> getNotice(String bizType, String refTime) {
        return io(service().getNotice(body("bizType", bizType, "refTime", refTime)));
    }

    /**
     * Takes the same body as getNotice; only the path differs.
     */
    public static Observable<BaseResponse<List<NoticeEntity>>> getUrgencyNotice(String bizType, String refTime) {
        return io(service().getUrgencyNotice(body("bizType", bizType, "refTime", refTime)));
    }
}
