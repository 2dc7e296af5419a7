/*
 * Turns a raw HTTP response into either a parsed channel ad or an AdError and hands it to one of
 * two package-private hooks that each loader implements. A transport failure, an empty body, a
 * body that parses to null, a msg other than ok, or a missing ad body all become error code 301.
 */
package com.solvaza.top.channel;

import android.text.TextUtils;

import com.solvaza.top.channel.bean.ChannelAdBase;
import com.solvaza.top.channel.bean.ChannelAdPosResult;
import com.solvaza.top.exception.AdError;
import com.solvaza.top.http.RequestCallback;
import com.solvaza.top.util.ALog;
import com.easyjson.JSON;

public abstract class ChannelRequestCallback implements RequestCallback {
    private String logTag = "ChannelRequestCallback";

    abstract void handleResult(ChannelAdPosResult result);

    abstract void handleError(AdError e);

    @Override
    public void onFail(Throwable e) {
        // The exception message becomes the error text; a null message yields the text "null".
        ALog.i(logTag, "onFail:" + e.getMessage());
        AdError error = new AdError(301,
                "" + e.getMessage());
        handleError(error);
    }

    @Override
    public void onSuccess(String result) {
        ALog.i(logTag, "onSuccess:" + result);
        AdError error;
        if (!TextUtils.isEmpty(result)) {
            ChannelAdBase adDataBean = JSON.parseObject(result, ChannelAdBase.class);
            // The msg check ignores case, so "OK" or "Ok" pass. Any other msg, or a missing ad
            // body, is reported as an empty result.
            if (adDataBean != null && adDataBean.getMsg() != null && adDataBean.getMsg().toLowerCase().equals("ok") && adDataBean.getAdPosResult() != null) {
                handleResult(adDataBean.getAdPosResult());
                return;
            } else {
                error = new AdError(301,
                        "result data is empty");
            }
        } else {
            error = new AdError(301,
                    "request callback is empty");
        }
        handleError(error);
    }
}
