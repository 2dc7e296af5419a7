/*
 * Fetches a user's city list. getCityList makes a per-call tag and passes it to
 * getCityListWithTag, which reports INIT_FAIL or PARAMETER_ERROR through the city callback, or
 * asks AuthManager for the list once the stored session auth is valid. If that auth is not valid,
 * it runs AuthUtils.sessionAuth inside a TaskChain. On success it re-enters getCityListWithTag,
 * and on failure it reports RULE_FAIL. One lazily created instance is shared through getInstance.
 */
package com.torderix.newsdk.qrcode.city;

import android.text.TextUtils;

import com.torderix.newsdk.qrcode.bwtinterface.OnAppAuthCallBack;
import com.torderix.newsdk.qrcode.bwtinterface.OnGetCityCallBack;
import com.torderix.newsdk.qrcode.callback.PairCallback;
import com.torderix.newsdk.qrcode.entity.helper.RequestInfoWrapper;
import com.torderix.newsdk.qrcode.storage.ErrorCode;
import com.torderix.newsdk.qrcode.util.AuthUtils;
import com.torderix.newsdk.qrcode.util.TaskChain;

public class BaseCity extends com.torderix.newsdk.qrcode.city.BaseModule2 {

    private static BaseCity instance = null;

    /**
     * Creates the instance on the first call and returns the same one on every later call.
     */
    public static BaseCity getInstance() {
        if (instance == null)
            instance = new BaseCity();

        return instance;
    }

    /**
     * 获取城市列表.
     *
     * @param requestInfo
     * @param onAppAuthCallBack
     * @param onGetCityCallBack
     */
    public void getCityList(RequestInfoWrapper requestInfo, OnAppAuthCallBack onAppAuthCallBack, OnGetCityCallBack onGetCityCallBack) {

        // Builds a log tag of "getCityList-" followed by the value of nextTagId(), so log lines
        // from one call can be grouped.
        String tag = new StringBuffer("getCityList-").append(nextTagId()).toString();
        log(String.format(">>> getCityList. <TAG:%s> ", tag));

        getCityListWithTag(requestInfo, onAppAuthCallBack, onGetCityCallBack, tag);
    }

    private void getCityListWithTag(RequestInfoWrapper requestInfo, OnAppAuthCallBack onAppAuthCallBack, OnGetCityCallBack onGetCityCallBack, String tag) {
        log(String.format("----- getCityList. <TAG:%s> param: [userId:%s]", tag, requestInfo.userId));

        // The checks run in order, so an uninitialized module reports INIT_FAIL even when the
        // userId is also empty.
        if (!BaseModule2.initialized) {
            ErrorCode errorCode = ErrorCode.INIT_FAIL;
            log(String.format("<<< getCityList >_<|||. <TAG:%s> fail, errorCode:%s , reason:%s", tag, errorCode.getCode(), errorCode.getDesc()));
            onGetCityCallBack.onFail(errorCode.getCode(), errorCode.getDesc());
            return;
        }

        // TextUtils.isEmpty treats both null and "" as empty, so either one fails with
        // PARAMETER_ERROR.
        if (TextUtils.isEmpty(requestInfo.userId)) {
            ErrorCode errorCode = ErrorCode.PARAMETER_ERROR;
            log(String.format("<<< getCityList >_<|||. <TAG:%s> fail, errorCode:%s , reason:%s", tag, errorCode.getCode(), errorCode.getDesc()));
            onGetCityCallBack.onFail(errorCode.getCode(), errorCode.getDesc());
            return;
        }

        // Without valid session auth, this returns after starting authentication. The list is
        // requested only later, when the success path comes back through these same checks.
        if (!SessionAuthStore.isValid(requestInfo.getKeySessionAuth())) {
            log(String.format("~~~~~ getCityList. <TAG:%s> forSessionAuth...", tag));
            sessionAuthForGetCity(requestInfo, onAppAuthCallBack, onGetCityCallBack);
            return;
        }

        log(String.format("~~~~~ getCityList. <TAG:%s> SessionAuth... pass...", tag));
        // The listener gets this instance and the tag, so the response is logged under the same
        // tag and delivered to onGetCityCallBack.
        AuthManager.getInstance().requestCityList(
                requestInfo,
                new CityListListener(this, tag, onGetCityCallBack));
    }

    /**
     * 会话的权限认证.
     *
     * @param requestInfo
     * @param onGetCityCallBack
     * @param onAppAuthCallBack
     */
    private void sessionAuthForGetCity(RequestInfoWrapper requestInfo, OnAppAuthCallBack onAppAuthCallBack, OnGetCityCallBack onGetCityCallBack) {
        log(String.format("----- sessionAuthForGetCity. <TAG:%s> param: [cityId:%s]", requestInfo.getTag(), requestInfo.cardId));
        Runnable successTask = () -> onSessionAuthSuccess(requestInfo, onAppAuthCallBack, onGetCityCallBack);
        PairCallback<String, String> failTask = (errorCode, errorMsg) -> onSessionAuthFail(requestInfo, onGetCityCallBack, errorCode, errorMsg);
        TaskChain taskChain = new TaskChain(0);
        // The failure handler is wrapped by the chain before it goes into the auth step, so
        // failures reported by sessionAuth pass through the TaskChain.
        PairCallback<String, String> pairCallback = taskChain.wrapFailure(failTask);

        // then registers the auth step, and start runs it.
        taskChain.then(() -> doSessionAuth(requestInfo, onAppAuthCallBack, successTask, pairCallback))
                .start();
    }

    /**
     * 会话权限认证处理逻辑.
     *
     * @param requestInfo
     * @param onAppAuthCallBack
     * @param successTask
     * @param pairCallback
     */
    private static void doSessionAuth(RequestInfoWrapper requestInfo, OnAppAuthCallBack onAppAuthCallBack, Runnable successTask, PairCallback pairCallback) {

        // Static, so it depends only on its arguments.
        log(String.format("~~~~~ sessionAuthForGetCity. <TAG:%s> do...", requestInfo.getTag()));

        AuthUtils.sessionAuth(
                requestInfo
                , onAppAuthCallBack
                , successTask
                , pairCallback);
    }

    /**
     * 会话的授权，成功后的处理逻辑.
     *
     * @param requestInfo
     * @param onGetCityCallBack
     */
    private void onSessionAuthSuccess(RequestInfoWrapper requestInfo, OnAppAuthCallBack onAppAuthCallBack, OnGetCityCallBack onGetCityCallBack) {
        log(String.format("~~~~~ sessionAuthForGetCity. <TAG:%s> Success...", requestInfo.getTag()));

        // Re-runs every check using the request's own tag rather than the generated "getCityList-"
        // tag.
        getCityListWithTag(requestInfo, onAppAuthCallBack, onGetCityCallBack, requestInfo.getTag());
    }

    /**
     * 会话的授权，失败后的处理逻辑.
     *
     * @param requestInfo
     * @param onGetCityCallBack
     * @param errorCode
     * @param errorMsg
     */
    private static void onSessionAuthFail(RequestInfoWrapper requestInfo, OnGetCityCallBack onGetCityCallBack, String errorCode, String errorMsg) {
        log(String.format("~~~~~ sessionAuthForGetCity. <TAG:%s> Failed... result [errorCode:%s, desc:%s]", requestInfo.getTag(), errorCode, errorMsg));
        log(String.format("<<< getCityList >_<|||. <TAG:%s> onError failed, value:[errorCode:%s ,errorMsg:%s]", requestInfo.getTag(), errorCode, errorMsg));

        // Whatever code the auth step reported, the caller always gets RULE_FAIL. The original
        // code and message go only to the log.
        onGetCityCallBack.onFail(ErrorCode.RULE_FAIL.getCode(), "授权失败");
    }

    /**
     * Static and package-visible, so the static helpers can log too. Each message gets the
     * "BaseCity: " prefix.
     */
    static void log(String msg) {
        AuthUtils.i("BaseCity: " + msg);
    }
}
