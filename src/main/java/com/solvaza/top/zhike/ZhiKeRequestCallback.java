/*
 * Turns the raw HTTP callback of a ZhiKe ad request into one of two abstract outcomes. Either
 * handleResult receives the parsed ad position result, or handleError receives an AdError with
 * code 301. Subclasses supply only those two methods.
 */
package com.solvaza.top.zhike;

import android.text.TextUtils;

import com.solvaza.top.exception.AdError;
import com.solvaza.top.http.RequestCallback;
import com.solvaza.top.util.ALog;
import com.solvaza.top.zhike.bean.ZhiKeAdBase;
import com.solvaza.top.zhike.bean.ZhiKeAdPosResult;
import com.easyjson.JSON;

public abstract class ZhiKeRequestCallback implements RequestCallback {

    private String logTag = ZhiKeRequestCallback.class.getSimpleName();

    @Override
    public void onFail(Throwable t) {
        ALog.i(logTag, "onFail:" + t.getMessage());
        // Appending an empty string keeps the message argument non-null; a throwable without a
        // message yields the text "null".
        handleError(new AdError(301, t.getMessage() + ""));
    }

    @Override
    public void onSuccess(String data) {
        ALog.i(logTag, "onSuccess:" + data);
        AdError error = null;
        if (!TextUtils.isEmpty(data)) {
            ZhiKeAdBase adBase = JSON.parseObject(data, ZhiKeAdBase.class);
            // Success needs a parsed body whose msg equals "ok" in any letter case, such as "OK",
            // plus a non-null ad position result. Anything else, including a missing msg, becomes
            // an error.
            if (adBase != null && adBase.getMsg() != null && adBase.getMsg().toLowerCase().equals("ok") && adBase.getAdPosResult() != null) {
                handleResult(adBase.getAdPosResult());
                return;
            } else {
                error = new AdError(301, "result data is empty");
            }
        } else {
            error = new AdError(301, "request callback is empty");
        }
        handleError(error);
    }

    abstract void handleError(AdError error);

    abstract void handleResult(ZhiKeAdPosResult adPosResult);
}
