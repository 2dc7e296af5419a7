/*
 * Turns a raw ad-position response into either onAdPosResult or onError. Transport failures, empty
 * bodies, a null parse result, an unsuccessful reply, and replies with no results or no items in
 * the first result all become error 501. Only a first result with at least one item is passed on.
 */
package com.solvaza.top.bwt;

import android.text.TextUtils;

import com.solvaza.top.bwt.bean.BwtAdBase;
import com.solvaza.top.bwt.bean.BwtAdPosResult;
import com.solvaza.top.exception.AdError;
import com.solvaza.top.http.RequestCallback;
import com.solvaza.top.util.ALog;
import com.easyjson.JSON;

import java.util.List;

public abstract class BwtRequestCallback implements RequestCallback {
    private String tag = BwtRequestCallback.class.getSimpleName();

    @Override
    public void onFail(Throwable t) {
        // Using t.toString() rather than getMessage() keeps the exception class in the error text.
        ALog.i(tag, "onFail: " + t.toString());
        AdError error = new AdError(501, t.toString());
        onError(error);
    }

    @Override
    public void onSuccess(String str) {
        ALog.i(tag, "onSuccess: " + str);
        AdError error = null;
        if (TextUtils.isEmpty(str)) {
            error = new AdError(501, "request result is empty");
        } else {
            BwtAdBase base = JSON.parseObject(str, BwtAdBase.class);
            // A null parse result or an unsuccessful flag is an error: "[code,message]", and when
            // base is null it reads "[null,null]".
            if (base == null || !base.getSuccess()) {
                Object errCode = base != null ? base.getErrCode() : null;
                error = new AdError(501, "[" + errCode + "," + (base != null ? base.getErrMsg() : null) + "]");
            } else {
                List<BwtAdPosResult> results = base.getBwtAdPosResults();
                if (results == null || results.size() <= 0) {
                    error = new AdError(501, "result data is empty");
                } else {
                    // Only the first result is used, and any further results are ignored.
                    BwtAdPosResult result = results.get(0);
                    if (result == null || result.getBwtAdPosInfos() == null || result.getBwtAdPosInfos().size() <= 0) {
                        error = new AdError(501, "result data is empty");
                    } else {
                        // Returning here keeps onError from also firing after a result has been
                        // delivered.
                        onAdPosResult(result);
                        return;
                    }
                }
            }
        }
        onError(error);
    }

    abstract void onAdPosResult(BwtAdPosResult result);

    abstract void onError(AdError error);
}
