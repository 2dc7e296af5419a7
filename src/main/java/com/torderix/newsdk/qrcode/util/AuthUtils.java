package com.torderix.newsdk.qrcode.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.torderix.newsdk.qrcode.AuthCallbackRegistry;
import com.torderix.newsdk.qrcode.bwtinterface.OnAppAuthCallBack;
import com.torderix.newsdk.qrcode.callback.PairCallback;
import com.torderix.newsdk.qrcode.city.AuthManager;
import com.torderix.newsdk.qrcode.entity.SessionAuthResult;
import com.torderix.newsdk.qrcode.entity.helper.RequestInfoWrapper;
import com.torderix.newsdk.qrcode.entity.helper.SessionAuthHelper;
import com.torderix.newsdk.qrcode.request.LogUploadRequest;
import com.torderix.newsdk.qrcode.storage.DataStore;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The SDK's log (logcat, and once the SDK is set up its log file, which uploadLog sends once a
 * day), signatures and the session authorisation.
 */
public class AuthUtils {

    private static final String TAG = "QrCodeSdk";
    private static final String LOG_FILE = "TRIP2.8.1qrcode_sdk.log";

    public static synchronized void i(String msg) {
        Log.i(TAG, msg);
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return;
        }
        try (Writer writer = new FileWriter(new File(context.getFilesDir(), LOG_FILE), true)) {
            writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + " " + msg + "\n");
        } catch (IOException e) {
            Log.w(TAG, "log file: " + e);
        }
    }

    public static void logInfo(String msg) {
        i(msg);
    }

    /**
     * Sends the log file to the ride-code server unless it went today; the sent file is deleted.
     */
    public static void uploadLog(Context context) {
        File file = new File(context.getFilesDir(), LOG_FILE);
        if (DataStore.isLogUploadedToday() || file.length() == 0) {
            return;
        }
        new Thread(() -> {
            try {
                if (LogUploadRequest.upload(file)) {
                    DataStore.saveUploadLogDate();
                    file.delete();
                }
            } catch (IOException e) {
                Log.w(TAG, "uploadLog: " + e);
            }
        }, "qrcode-log-upload").start();
    }

    /**
     * HMAC-SHA256 of the text with the key, Base64; null when either is empty.
     */
    public static String sign(String text, String key) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Asks the sign-in service for a session for the request's user and keeps it. The result goes
     * to the caller's listener (if any) and to the registered ones, then to success or failure.
     */
    public static void sessionAuth(RequestInfoWrapper requestInfo, OnAppAuthCallBack onAppAuthCallBack,
                                   Runnable success, PairCallback<String, String> failure) {
        AuthManager.getInstance().requestSessionAuth(requestInfo.userId, new AuthManager.Listener() {
            @Override
            public void onSuccess(String data) {
                SessionAuthResult result = JsonUtil.fromJson(data, SessionAuthResult.class);
                SessionAuthHelper.saveHttpReqSessionAuth(result);
                if (onAppAuthCallBack != null) {
                    onAppAuthCallBack.onAuthSuccess(result.userId);
                }
                AuthCallbackRegistry.getInstance().onAuthSuccess(result.userId);
                success.run();
            }

            @Override
            public void onFail(String code, String msg) {
                if (onAppAuthCallBack != null) {
                    onAppAuthCallBack.onAuthFail(code, msg);
                }
                AuthCallbackRegistry.getInstance().onAuthFail(code, msg);
                failure.invoke(code, msg);
            }
        });
    }
}
