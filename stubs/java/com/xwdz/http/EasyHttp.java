package com.xwdz.http;

import android.os.Handler;
import android.os.Looper;

import com.xwdz.http.callback.StringCallback;
import com.xwdz.http.core.Call;
import com.xwdz.http.core.Request;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the HTTP library's entry (com.xwdz.http, shaded in the ad SDK): runs a request on a
 * worker thread and hands the result to the callback on the main thread.
 */
public class EasyHttp {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "EasyHttp");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void sendRequest(Request request, StringCallback callback) {
        Call call = new Call(request);
        EXECUTOR.execute(() -> {
            try {
                String result = call.execute();
                MAIN.post(() -> {
                    callback.onSuccess(result);
                    callback.onFinish();
                });
            } catch (Exception e) {
                MAIN.post(() -> {
                    callback.onFailure(call, e);
                    callback.onFinish();
                });
            }
        });
    }
}
