/*
 * Resolves the base URL and the key used by the channel ad code, each under the class lock. Each
 * getter scans the SDK's extend-channel list for entries typed as the channel platform and takes
 * the configured value, otherwise it falls back to a built-in default. The result is cached in a
 * volatile static, so once a value is set, later changes to the list are not seen.
 */
package com.solvaza.top.channel;

import android.text.TextUtils;

import com.solvaza.top.AdPlatforms;
import com.solvaza.top.AdSdk;
import com.solvaza.top.bean.ExtendChannel;

import java.net.URLEncoder;
import java.util.List;

public class ChannelConfig {

    private static volatile String aesKey;
    private static volatile String baseUrl;

    /**
     * Returns the cached URL if it is non-empty. Otherwise every matching entry is tried in list
     * order, so the last matching entry with a usable URL wins.
     */
    protected static synchronized String resolveBaseUrl() {
        if (TextUtils.isEmpty(baseUrl)) {
            List<ExtendChannel> extendChannelLists = AdSdk.getInstance().getExtendChannelList();
            if (extendChannelLists != null && extendChannelLists.size() > 0) {
                for (ExtendChannel extendChannel : extendChannelLists) {
                    // Only the entry's type is lowercased before the comparison, so a type of
                    // "Channel" or "CHANNEL" matches the platform name "channel".
                    if (extendChannel != null && !TextUtils.isEmpty(extendChannel.getType())
                            && AdPlatforms.channel.name().equals(extendChannel.getType().toLowerCase())) {
                        if (!TextUtils.isEmpty(extendChannel.getBaseUrl())) {
                            try {
                                // only accepted if the URL can be encoded
                                URLEncoder.encode(extendChannel.getBaseUrl(), "UTF-8");
                                baseUrl = extendChannel.getBaseUrl();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        // Default is the fixed endpoint followed by the app id, so app id 123 gives a URL ending
        // in getAd/123. It is cached like a configured value.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = "https://ads.example/getAd/"
                    + AdSdk.getInstance().getAppId();
        }
        return baseUrl;
    }

    /**
     * Same lookup as resolveBaseUrl but for the entry's key, with no encoding check. A non-empty
     * key from a later matching entry replaces an earlier one.
     */
    protected static synchronized String resolveAesKey() {
        if (TextUtils.isEmpty(aesKey)) {
            List<ExtendChannel> extendChannelLists = AdSdk.getInstance().getExtendChannelList();
            if (extendChannelLists != null && extendChannelLists.size() > 0) {
                for (ExtendChannel extendChannel : extendChannelLists) {
                    if (extendChannel != null && !TextUtils.isEmpty(extendChannel.getType())
                            && AdPlatforms.channel.name().equals(extendChannel.getType().toLowerCase())) {
                        if (!TextUtils.isEmpty(extendChannel.getKey())) {
                            aesKey = extendChannel.getKey();
                        }
                    }
                }
            }
        }
        // Falls back to a fixed built-in key, which is then cached and returned on every later
        // call.
        if (TextUtils.isEmpty(aesKey)) {
            aesKey = "PLACEHOLDER_KEY_";
        }
        return aesKey;
    }
}
