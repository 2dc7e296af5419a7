/*
 * Builds one JSON ad request from the position info and from app, device, network and location
 * values. It encrypts the request with AesCipher and posts it through HttpManager to the
 * ZhiKeConfig URL. The callback receives HttpManager's answer. Any exception raised while building
 * or sending goes to the callback's onFail instead.
 */
package com.solvaza.top.zhike;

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

import org.json.JSONObject;

import java.util.Map;

/**
 * Requests one zhike ad: the same request as the channel platform's (ChannelAdPosInfoManager),
 * encrypted with the zhike key and posted to the zhike URL (ZhiKeConfig).
 */
public class AdPosLoader {
    private static final AdPosLoader instance = new AdPosLoader();

    public static AdPosLoader getInstance() {
        return instance;
    }

    /**
     * adType: 2 native or unified, 3 banner, 4 interstitial.
     */
    void loadAd(PosInfoBean pi, int adType, Map<String, String> scenes, ZhiKeRequestCallback callback) {
        try {
            Context context = AdSdk.getInstance().getContext();
            // appid and adid are the position's third-party ids; a null pi throws here and ends in
            // onFail.
            JSONObject adslot = new JSONObject().put("appid", pi.getThirdAppId())
                    .put("adid", pi.getThirdPosId()).put("ad_type", adType);
            JSONObject app = new JSONObject().put("name", PackageUtil.getAppName(context))
                    .put("pkg", PackageUtil.getPackageName(context)).put("version", PackageUtil.getAppVersion(context));
            String oaid = AdSdk.getInstance().getOAID();
            // Screen sizes are sent as strings through + "", while os_sdk stays a number. The oaid
            // falls back to OAIDUtil when AdSdk holds none or an empty one.
            JSONObject device = new JSONObject().put("os_type", 1).put("os_version", Build.VERSION.RELEASE)
                    .put("os_sdk", Build.VERSION.SDK_INT)
                    .put("screen_width", DisplayUtil.screenWidth(context) + "")
                    .put("screen_height", DisplayUtil.screenHeight(context) + "")
                    .put("model", Build.MODEL).put("product", Build.BRAND)
                    .put("ua", DeviceUtil.getDefaultUAString(context))
                    .put("androidid", DeviceUtil.getAndroidId(context))
                    .put("oaid", TextUtils.isEmpty(oaid) ? OAIDUtil.getOaid(context) : oaid);
            // Network and location always carry fixed empty or zero values; only the timestamp
            // differs between requests.
            JSONObject network = new JSONObject().put("ssid", "").put("connect_type", 0).put("operator", 0);
            JSONObject location = new JSONObject().put("lng", "").put("lat", "")
                    .put("timestamp", System.currentTimeMillis()).put("laccu", 0);
            JSONObject request = new JSONObject().put("adslot", adslot).put("app", app).put("device", device)
                    .put("network", network).put("location", location);
            // The scenes key is added only when the map is non-empty, so an empty or null map
            // sends no scenes at all rather than {}.
            if (scenes != null && scenes.size() > 0) {
                request.put("scenes", new JSONObject(scenes));
            }
            // The whole request is encrypted as a single string, and the key and URL are read from
            // ZhiKeConfig again on every call.
            String body = AesCipher.encryptAes(request.toString(), ZhiKeConfig.getKey());
            HttpManager.instance().postString(ZhiKeConfig.getBaseUrl(), body, null, callback);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFail(e);
            }
        }
    }
}
