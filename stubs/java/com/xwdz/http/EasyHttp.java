package com.xwdz.http;

import android.os.Handler;
import android.os.Looper;

import com.xwdz.http.core.Request;
import com.xwdz.http.core.kdsksdda_2;
import com.xwdz.http.kdsksdda.akdsd;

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

    public static void sendRequest(Request request, akdsd callback) {
        kdsksdda_2 call = new kdsksdda_2(request);
        EXECUTOR.execute(() -> {
            try {
                String result = call.execute();
                MAIN.post(() -> {
                    callback.kdsksdda(result);
                    callback.ddksa();
                });
            } catch (Exception e) {
                MAIN.post(() -> {
                    callback.kdsksdda(call, e);
                    callback.ddksa();
                });
            }
        });
    }
}
