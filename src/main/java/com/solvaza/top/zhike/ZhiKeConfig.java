/*
 * Resolves the ZhiKe request base URL and key from the SDK's extend channel list and caches each
 * in a volatile static field. Both getters are synchronized and do the same lookup. They scan
 * channels whose type, lowercased, equals the zhike platform name, and take a non-empty value from
 * them. A cached value is returned without another scan. If no channel supplies a value, a fixed
 * default is cached instead, so neither getter returns an empty string.
 */
package com.solvaza.top.zhike;

import android.text.TextUtils;

import com.solvaza.top.AdPlatforms;
import com.solvaza.top.AdSdk;
import com.solvaza.top.bean.ExtendChannel;

import java.net.URLEncoder;
import java.util.List;

public class ZhiKeConfig {

    private volatile static String cachedBaseUrl;
    private volatile static String cachedKey;

    protected synchronized static String getBaseUrl() {
        if (TextUtils.isEmpty(cachedBaseUrl)) {
            List<ExtendChannel> extendChannels = AdSdk.getInstance().getExtendChannelList();
            if (extendChannels != null && extendChannels.size() > 0) {
                // The scan does not stop at a match, so when several zhike channels carry a base
                // URL, the last one in list order is the one cached.
                for (ExtendChannel extendChannel : extendChannels) {
                    if (extendChannel != null && !TextUtils.isEmpty(extendChannel.getType())) {
                        // Only the channel's type is lowercased, so a type such as "ZhiKe" still
                        // matches the enum constant name "zhike".
                        if (AdPlatforms.zhike.name().equals(extendChannel.getType().toLowerCase())) {
                            //find
                            String baseUrl = extendChannel.getBaseUrl();
                            if (!TextUtils.isEmpty(baseUrl)) {
                                try {
                                    baseUrl = URLEncoder.encode(extendChannel.getBaseUrl(), "UTF-8");
                                    // The URL is cached exactly as the channel gives it.
                                    cachedBaseUrl = extendChannel.getBaseUrl();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }
        if (TextUtils.isEmpty(cachedBaseUrl)) {
            // The fallback appends the SDK app id to a fixed endpoint path, so it is non-empty
            // even when no zhike channel exists.
            cachedBaseUrl = "https://ad.example/getAd/" + AdSdk.getInstance().getAppId();
        }
        return cachedBaseUrl;
    }

    protected synchronized static String getKey() {
        if (TextUtils.isEmpty(cachedKey)) {
            List<ExtendChannel> extendChannels = AdSdk.getInstance().getExtendChannelList();
            if (extendChannels != null && extendChannels.size() > 0) {
                // As with the base URL, the last zhike channel with a non-empty key wins.
                for (ExtendChannel extendChannel : extendChannels) {
                    if (extendChannel != null && !TextUtils.isEmpty(extendChannel.getType())) {
                        if (AdPlatforms.zhike.name().equals(extendChannel.getType().toLowerCase())) {
                            //find
                            String key = extendChannel.getKey();
                            if (!TextUtils.isEmpty(key)) {
                                cachedKey = extendChannel.getKey();
                            }
                        }
                    }
                }
            }
        }
        if (TextUtils.isEmpty(cachedKey)) {
            // The fixed default keeps later callers from ever seeing an empty key.
            cachedKey = "YOUR_AES_KEY_16B";
        }
        return cachedKey;
    }
}
