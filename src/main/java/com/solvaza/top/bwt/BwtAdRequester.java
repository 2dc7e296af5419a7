/*
 * Builds and sends a signed ad-position request. requestAdPos puts the position's third-party id
 * into a JSON body, signs that exact body string and adds the signature with app id and city
 * headers. It then POSTs the body to the configured URL with the given callback. A single lazily
 * created instance is shared.
 */
package com.solvaza.top.bwt;

import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.bwt.sign.RequestSigner;
import com.solvaza.top.http.HttpManager;
import com.solvaza.top.util.ALog;
import com.solvaza.top.util.MD5Util;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class BwtAdRequester {
    private String tag = "BwtAdPosInfoManger";

    private static BwtAdRequester sharedInstance;

    public static BwtAdRequester getInstance() {
        if (sharedInstance == null) {
            synchronized (BwtAdRequester.class) {
                if (sharedInstance == null) {
                    sharedInstance = new BwtAdRequester();
                }
            }
        }
        return sharedInstance;
    }

    private BwtAdRequester() {
    }

    /**
     * Signs the MD5 digest of the body with the configured key, not the body itself. Any failure
     * is rethrown as IllegalArgumentException, which requestAdPos catches and passes to the
     * callback's onFail.
     */
    private String sign(String content) {
        try {
            String str = MD5Util.getMDStr(content);
            ALog.i(tag, "md5Str:" + str);
            String bwtSign = RequestSigner.sign(str, BwtConfig.getKey());
            ALog.i(tag, "signStr:" + bwtSign);
            return bwtSign;
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException(tag + " bwt sign error, error key", e);
        }
    }

    private HashMap<String, String> buildHeaders(String appId, String cityId, String signature) {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        // The cityId header carries the position's expand value, which requestAdPos passes in.
        headers.put("cityId", cityId);
        headers.put("appid", appId);
        headers.put("signature", signature);
        return headers;
    }

    void requestAdPos(PosInfoBean mPosInfo, BwtRequestCallback callback) {
        try {
            JSONObject jo = new JSONObject();
            JSONArray array = new JSONArray();
            array.put(0, mPosInfo.getThirdPosId());
            jo.put("adspace_codes", array);
            jo.put("app_application_type", "1");
            // request_time is epoch milliseconds as a string, so each body and its signature
            // differ per call.
            jo.put("request_time", System.currentTimeMillis() + "");
            String httpBody = jo.toString();
            // The signature covers httpBody exactly as sent, so the body must not change after
            // this line.
            String signature = sign(httpBody);
            HashMap<String, String> headers = buildHeaders(mPosInfo.getThirdAppId(), mPosInfo.getExpand(), signature);
            HttpManager.instance().postString(BwtConfig.getUrl(), httpBody, headers, callback);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFail(e);
            }
        }
    }
}
