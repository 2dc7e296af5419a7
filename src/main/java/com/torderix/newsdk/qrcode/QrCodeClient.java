/*
 * Current CityApi implementation. checkSdkAuth runs BaseModule2's check, sets up QrCodeSession
 * only on success, and records the outcome in the inherited initSuccess flag. Every other call
 * depends on that flag: getCityList and getQrCode report INIT_FAIL to the callback while it is
 * false, and otherwise send a RequestInfoWrapper through QrCodeRequestSender. setTag asks for
 * session auth for the user name; when a result arrives, it is saved and then the log is uploaded.
 * checkSdkAuth must therefore succeed before any request can go out.
 */
package com.torderix.newsdk.qrcode;

import android.content.Context;

import com.torderix.newsdk.qrcode.city.BaseModule2;
import com.torderix.newsdk.qrcode.city.CityApi;
import com.torderix.newsdk.qrcode.bwtinterface.OnAppAuthCallBack;
import com.torderix.newsdk.qrcode.bwtinterface.OnGetCityCallBack;
import com.torderix.newsdk.qrcode.bwtinterface.OnGetQrCodeCallBack;
import com.torderix.newsdk.qrcode.core.QrCodeSession;
import com.torderix.newsdk.qrcode.core.request.QrCodeRequestSender;
import com.torderix.newsdk.qrcode.storage.ErrorCode;
import com.torderix.newsdk.qrcode.entity.RequestInfo;
import com.torderix.newsdk.qrcode.entity.SessionAuthResult;
import com.torderix.newsdk.qrcode.entity.helper.RequestInfoWrapper;
import com.torderix.newsdk.qrcode.entity.helper.SessionAuthHelper;
import com.torderix.newsdk.qrcode.util.ArrayUtils;
import com.torderix.newsdk.qrcode.util.AppContextHolder;
import com.torderix.newsdk.qrcode.util.JsonUtil;
import com.torderix.newsdk.qrcode.util.AuthUtils;

public class QrCodeClient extends BaseModule2 implements CityApi {


    private static final String TAG = QrCodeClient.class.getSimpleName();
    private static QrCodeClient instance;

    public static QrCodeClient getInstance() {
        if (instance == null) {
            instance = new QrCodeClient();
        }
        return instance;
    }

    /**
     * 初始化
     *
     * @param context
     */
    @Override
    public boolean checkSdkAuth(Context context, String appName, String userId, String busType) {
        // A failed check leaves QrCodeSession untouched and sets initSuccess to false, so a later
        // failing call cancels an earlier success.
        boolean succ = super.checkSdkAuth(context, appName, userId, busType);
        if (succ) {
            QrCodeSession.init(context);
        }
        initSuccess = succ;
        return succ;
    }

    /**
     * @param requestInfo
     * @param info
     */
    @Override
    public void getCityList(RequestInfo requestInfo, OnAppAuthCallBack authCallBack,
                            OnGetCityCallBack info) {
        // A null requestInfo throws at this log line, before the init check runs.
        AuthUtils.i(String.format("@@@@@@----getCityList---- called  userId: %s", requestInfo.userId));
        if (!initSuccess) {
            // The failure is sent to the callback, not thrown, using INIT_FAIL's code and message.
            info.onFail(ErrorCode.INIT_FAIL.getCode(), ErrorCode.INIT_FAIL.getMessage());
            return;
        }

        RequestInfoWrapper requestInfoWrapper = new RequestInfoWrapper(requestInfo);
        //重定义类型
        requestInfoWrapper.busType = "getCityList";

        QrCodeRequestSender.getInstance().getCityList(requestInfoWrapper, info);

    }

    /**
     * @param requestInfo
     * @param info
     */
    @Override
    public void getQrCode(RequestInfo requestInfo, OnGetQrCodeCallBack info) {
        // The wrapper is built and logged before the init check, so requests are logged even when
        // init failed.
        RequestInfoWrapper requestInfoWrapper = new RequestInfoWrapper(requestInfo);
        AuthUtils.i(String.format("@@@@@@DDD----getQrCode---- called  RequestInfoWrapper:%s", JsonUtil.toJson(requestInfoWrapper)));

        if (!initSuccess) {
            // Same code as getCityList's failure, but with a literal message instead of
            // INIT_FAIL's message.
            info.onFail(ErrorCode.INIT_FAIL.getCode(), "初始化失败");
            return;
        }

        QrCodeRequestSender.getInstance().getQrCode(requestInfoWrapper, info);

    }

    /**
     * @param userName
     */
    @Override
    public void setTag(String userName) {
        AuthUtils.i(String.format("@@@@@@----uploadLog---- called  userId:%s,", userName));
        if (!initSuccess) {
            AuthUtils.i(String.format("初始化未成功"));
            return;
        }

        // Captured for the callback, so saveSession uploads with the application context.
        Context context = AppContextHolder.getContext().getApplicationContext();

        // The user name goes to the session-auth request; storing and uploading happen only in the
        // callback, in saveSession.
        QrCodeRequestSender.getInstance().requestSessionAuth(userName, sessionAuthResult -> saveSession(context, sessionAuthResult));

    }

    /**
     * 保存session
     *
     * @param context
     * @param result
     */
    private static void saveSession(Context context, SessionAuthResult result) {
        // A null result stops here: nothing is saved and no log is uploaded.
        if (ArrayUtils.isNull(result)) {
            return;
        }

        // The session is stored before the upload starts.
        SessionAuthHelper.saveHttpReqSessionAuth(result);

        AuthUtils.uploadLog(context);
    }

}
