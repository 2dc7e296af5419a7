/*
 * Builds an ad request for a channel ad slot and sends it encrypted. requestAd gathers several
 * parts into one JSON object: slot ids and ad type from the PosInfoBean, app name, package and
 * version, device and OS details with identifiers, fixed network and location fields, and optional
 * scene pairs. The JSON text is then AES-encrypted with the key from ChannelConfig and posted as a
 * string to the ChannelConfig base URL, and the caller's callback receives the result. The one
 * shared instance comes from getInstance, and the class keeps no other state, so calls need no
 * particular order.
 */
package com.solvaza.top.channel;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.solvaza.top.AdSdk;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.channel.crypto.AesCipher;
import com.solvaza.top.http.HttpManager;
import com.solvaza.top.util.DeviceUtil;
import com.solvaza.top.util.DisplayUtil;
import com.solvaza.top.util.OAIDUtil;
import com.solvaza.top.util.PackageUtil;

import java.util.Map;

import org.json.JSONObject;

public class ChannelAdPosInfoManager {
    private static ChannelAdPosInfoManager instance = null;

    private static String TAG = "ChannelAdPosInfoManger";

    private ChannelAdPosInfoManager() {
    }

    /**
     * Creates the single instance lazily; the second null check inside the lock stops a thread
     * that waited on the lock from making another instance after one was created.
     */
    public static ChannelAdPosInfoManager getInstance() {
        if (instance == null) {
            synchronized (ChannelAdPosInfoManager.class) {
                if (instance == null) {
                    instance = new ChannelAdPosInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Uses the key from ChannelConfig.resolveAesKey. Any cipher failure, such as a key length AES
     * rejects, is rethrown as IllegalArgumentException, which the catch in requestAd turns into
     * onFail.
     */
    private String encrypt(String content) {
        try {
            String key = ChannelConfig.resolveAesKey();
            return AesCipher.encryptAes(content, key);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException(TAG + " channel sign error, error key", e);
        }
    }

    /**
     * AdSdk must already hold a Context, because every util call below reads from it. Any
     * exception while building or sending, including one from a null pi, goes to request.onFail
     * when request is non-null, and nothing is thrown to the caller.
     */
    void requestAd(PosInfoBean pi, int adType, Map<String, String> scenes, ChannelRequestCallback request) {
        String baseUrl = ChannelConfig.resolveBaseUrl();
        try {
            Context context = AdSdk.getInstance().getContext();
            JSONObject adslotObj = new JSONObject();
            {
                adslotObj.put("appid", pi.getThirdAppId());
                adslotObj.put("adid", pi.getThirdPosId());
                adslotObj.put("ad_type", adType);
            }
            JSONObject appObj = new JSONObject();
            {
                appObj.put("name", PackageUtil.getAppName(context));
                appObj.put("pkg", PackageUtil.getPackageName(context));
                appObj.put("version", PackageUtil.getAppVersion(context));
            }
            JSONObject deviceObj = new JSONObject();
            {
                deviceObj.put("os_type", 1);
                deviceObj.put("os_version", Build.VERSION.RELEASE);
                deviceObj.put("os_sdk", Build.VERSION.SDK_INT);

                int screenWidth = DisplayUtil.screenWidth(context);
                int screenHeight = DisplayUtil.screenHeight(context);
                // Screen sizes are sent as strings, so a width of 1080 becomes "1080", while
                // os_sdk stays a number.
                deviceObj.put("screen_width", screenWidth+"");
                deviceObj.put("screen_height", screenHeight+"");

                deviceObj.put("model", Build.MODEL);
                deviceObj.put("product", Build.BRAND);
                deviceObj.put("ua", DeviceUtil.getDefaultUAString(context));
                deviceObj.put("androidid", DeviceUtil.getAndroidId(context));
                // prefer the OAID given to the SDK, else read it from the device
                String oaid = AdSdk.getInstance().getOAID();
                // TextUtils.isEmpty treats both null and an empty string as missing, so either one
                // falls back to OAIDUtil.
                oaid = TextUtils.isEmpty(oaid) ? OAIDUtil.getOaid(context) : oaid;
                deviceObj.put("oaid", oaid);
            }

            JSONObject networkObj = new JSONObject();
            {
                // The network fields and the location fields other than the timestamp go out as
                // empty strings or zeros; only timestamp carries a live value, in milliseconds
                // since the epoch.
                networkObj.put("ssid", "");
                networkObj.put("connect_type", 0);
                networkObj.put("operator", 0);
            }
            JSONObject locationObj = new JSONObject();
            {
                // 经纬度
                locationObj.put("lng", "");
                locationObj.put("lat", "");
                locationObj.put("timestamp", System.currentTimeMillis());
                locationObj.put("laccu", 0);
            }
            JSONObject requestObj = new JSONObject();
            {
                requestObj.put("adslot", adslotObj);
                requestObj.put("app", appObj);
                requestObj.put("device", deviceObj);
                requestObj.put("network", networkObj);
                requestObj.put("location", locationObj);
                // scenes is optional: when it is null or empty, the scenes key is left out of the
                // request entirely, and otherwise each map entry becomes one property of
                // scenesObj.
                if (scenes != null && scenes.size() > 0) {
                    JSONObject scenesObj = new JSONObject();
                    for (String s : scenes.keySet()) {
                        scenesObj.put(s, scenes.get(s));
                    }
                    requestObj.put("scenes", scenesObj);
                }
            }

            // The whole object is serialized first and then encrypted, so the server receives
            // Base64 ciphertext instead of readable JSON.
            String body = requestObj.toString();
            body = encrypt(body);
            HttpManager.instance().postString(baseUrl, body, null, request);

        } catch (Exception ex) {
            ex.printStackTrace();
            if (request != null)
                request.onFail(ex);
        }
    }



}
