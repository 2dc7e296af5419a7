/*
 * Two JavaScript-callable bridge methods turn a JSON request from a web page into a cashier
 * launch: each reads the order and signing fields with optString, copies them into a string map,
 * serialises the map with Gson into the bwt_cashier_params extra and starts BwtCashierActivity for
 * a result. Before launching, each stores the caller's callback port on the container's web
 * control under WebPageActivity.CASHIER_PORT, and the activity is started with
 * WebPageActivity.CASHIER_REQUEST_CODE. callCashier differs only in filling app_id and app_pubkey
 * from the module configuration when the page leaves either out.
 */
package com.torderix.msx.tzgd;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.torderix.jsbridge.IWebContainer;
import com.torderix.jsbridge.annotation.JsNativeMethod;
import com.torderix.jsbridge.bridge.Callback;
import com.torderix.jsbridge.bridge.IBridgeImpl;
import com.torderix.jsbridge.log.JsLogger;
import com.torderix.keymodule.KeyManager;
import com.torderix.modulemanager.BwtAutoModuleRegister;
import com.torderix.modulemanager.BwtConfigPath;
import com.torderix.sdk.cashier.BwtCashierActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CashierApi implements IBridgeImpl {
    private static final String MODULE_NAME = "cashier";

    @JsNativeMethod
    public static void callCashier(IWebContainer iWebContainer, WebView webview, JSONObject jsonParams, Callback callback) {
        JsLogger.json(jsonParams);
        // optString yields an empty string for an absent key, so every missing field below ends up
        // as "" rather than null in the map.
        String isNeedResult = jsonParams.optString("is_need_result");
        String cashierUrl = jsonParams.optString("cashier_url");
        String bizOrderNo = jsonParams.optString("biz_order_no");
        String outBizOrderNo = jsonParams.optString("out_biz_order_no");
        String sid = jsonParams.optString("sid");
        String serviceCode = jsonParams.optString("service_code");
        String signType = jsonParams.optString("sign_type");
        String appPubkey = jsonParams.optString("app_pubkey");
        String appId = jsonParams.optString("app_id");

        // If either app_id or app_pubkey is empty, both are replaced from configuration, even the
        // one the page did supply; the config keys are built from the segments appInfo, the
        // release-or-debug value and extendAppId or extendPublicKey.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appPubkey)) {
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appPubkey)) {
                Map<String, String> config = com.torderix.modulemanager.BwtAutoModuleRegister.getInstance().getConfig();
                String appIdPath = new BwtConfigPath().appPath("appInfo").appPath(com.torderix.modulemanager.BwtAutoModuleRegister.getReleaseOrDebug()).appPath("extendAppId").toString();
                String publicKeyPath = new BwtConfigPath().appPath("appInfo").appPath(com.torderix.modulemanager.BwtAutoModuleRegister.getReleaseOrDebug()).appPath("extendPublicKey").toString();

                appId = config.get(appIdPath);
                String publicKey = config.get(publicKeyPath);
                // The configured key string goes through KeyManager.getPublicKey before use rather
                // than being passed on as stored.
                appPubkey = KeyManager.getPublicKey(publicKey);
            }


        }

        Map<String, String> cashierParams = new HashMap<>();
        cashierParams.put("cashier_url", cashierUrl);
        cashierParams.put("service_code", serviceCode);
        cashierParams.put("biz_order_no", bizOrderNo);
        cashierParams.put("out_biz_order_no", outBizOrderNo);
        cashierParams.put("sid", sid);
        cashierParams.put("app_id", appId);
        cashierParams.put("app_pubkey", appPubkey);
        cashierParams.put("sign_type", signType);
        // Only the exact string "1" becomes "true"; "0", "true", an empty or a missing value all
        // become "false".
        cashierParams.put("is_need_result", Boolean.toString("1".equals(isNeedResult)));

        Intent intent = new Intent(webview.getContext(), BwtCashierActivity.class);
        intent.putExtra("bwt_cashier_params", new Gson().toJson(cashierParams));
        // The callback port is registered before startActivityForResult, so it is already stored
        // under CASHIER_PORT by the time a result for CASHIER_REQUEST_CODE can come back.
        iWebContainer.getWebControl().addPort(WebPageActivity.CASHIER_PORT, callback.getPort());
        iWebContainer.getCurActivity().startActivityForResult(intent, WebPageActivity.CASHIER_REQUEST_CODE);
    }

    @JsNativeMethod
    public static void CallBwtCashierSDK(IWebContainer iWebContainer, WebView webview, JSONObject jsonParams, Callback callback) {
        JsLogger.json(jsonParams);
        String isNeedResult = jsonParams.optString("is_need_result");
        String cashierUrl = jsonParams.optString("cashier_url");
        String bizOrderNo = jsonParams.optString("biz_order_no");
        String outBizOrderNo = jsonParams.optString("out_biz_order_no");
        String sid = jsonParams.optString("sid");
        String serviceCode = jsonParams.optString("service_code");
        String signType = jsonParams.optString("sign_type");
        String appPubkey = jsonParams.optString("app_pubkey");
        String appId = jsonParams.optString("app_id");
        Map<String, String> cashierParams = new HashMap<>();
        cashierParams.put("cashier_url", cashierUrl);
        cashierParams.put("service_code", serviceCode);
        cashierParams.put("biz_order_no", bizOrderNo);
        cashierParams.put("out_biz_order_no", outBizOrderNo);
        cashierParams.put("sid", sid);
        cashierParams.put("app_id", appId);
        cashierParams.put("app_pubkey", appPubkey);
        cashierParams.put("sign_type", signType);
        cashierParams.put("is_need_result", Boolean.toString("1".equals(isNeedResult)));

        Intent intent = new Intent(webview.getContext(), BwtCashierActivity.class);
        intent.putExtra("bwt_cashier_params", new Gson().toJson(cashierParams));
        iWebContainer.getWebControl().addPort(WebPageActivity.CASHIER_PORT, callback.getPort());
        iWebContainer.getCurActivity().startActivityForResult(intent, WebPageActivity.CASHIER_REQUEST_CODE);

    }

    /**
     * Returns "cashier", the module name of these bridge methods.
     */
    public static String getModuleName(){
        return MODULE_NAME;
    }

}
