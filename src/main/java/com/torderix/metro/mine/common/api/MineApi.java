/*
 * Declares six gateway POST endpoints in a Retrofit service and wraps each one in a static method.
 * Every call looks the service up again from BwtHttpManager, builds the request body with the base
 * class helpers and passes the request through io before returning it. Nothing is sent until the
 * caller subscribes to the returned Observable.
 */
package com.torderix.metro.mine.common.api;

import com.torderix.metro.mine.suzhou.model.AccountResponse;
import com.torderix.metro.network.BaseApi;
import com.torderix.metro.network.BwtHttpManager;
import com.torderix.metro.network.HttpConstants;
import com.torderix.metro.sharedata.model.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 我的页接口：coupons, accounts and balances of the logged-in user, through the "Gateway"
 * strategy. Each request runs on the io scheduler and answers on the main thread.
 */
public class MineApi extends BaseApi {

    /**
     * Each endpoint takes its body as a ready-made string, so the public methods below must build
     * it with body() before calling.
     */
    interface Service {
        @POST("bas/coupon/v1/statistics")
        Observable<BaseResponse<CounponStatistics>> queryCouponHasNew(@Body String body);

        @POST("bas/account/v1/list")
        Observable<BaseResponse<AccountResult>> getAccountInfo(@Body String body);

        @POST("bas/account/v1/balance/accounts")
        Observable<BaseResponse<BalanceAccountResult>> queryBalanceAccounts(@Body String body);

        @POST("bas/account/v1/balance/detail")
        Observable<BaseResponse<BalanceResult>> queryBalanceDetail(@Body String body);

        @POST("bas/account/v1/balance/remind")
        Observable<BaseResponse<BalanceResult>> queryBalanceDetailRemindInfo(@Body String body);

        @POST("bas/account/v1/business")
        Observable<BaseResponse<AccountResponse>> queryBusinessAccount(@Body String body);
    }

    private static Service service() {
        return BwtHttpManager.getInstance().getService(HttpConstants.STRATEGY_KEY_GATEWAY, Service.class);
    }

    /** The user's valid coupons and how many of them are new. */
    public static Observable<BaseResponse<CounponStatistics>> queryCouponHasNew() {
        return io(service().queryCouponHasNew(body()));
    }

    /** The user's ride-count and stored-value accounts. */
    public static Observable<BaseResponse<AccountResult>> getAccountInfo() {
        return io(service().getAccountInfo(body()));
    }

    /**
     * Lists the balance accounts whose ids feed the two methods below.
     */
    public static Observable<BaseResponse<BalanceAccountResult>> queryBalanceAccounts() {
        return io(service().queryBalanceAccounts(body()));
    }

    public static Observable<BaseResponse<BalanceResult>> queryBalanceDetail(String accountId) {
        // Sends the account id under the key "accountId"; the remind request below sends the same
        // body to another path and answers with the same BalanceResult type.
        return io(service().queryBalanceDetail(body("accountId", accountId)));
    }

    public static Observable<BaseResponse<BalanceResult>> queryBalanceDetailRemindInfo(String accountId) {
        return io(service().queryBalanceDetailRemindInfo(body("accountId", accountId)));
    }

    /** The user's carbon and play balances (the score header). */
    public static Observable<BaseResponse<AccountResponse>> queryBusinessAccount() {
        return io(service().queryBusinessAccount(body()));
    }
}
