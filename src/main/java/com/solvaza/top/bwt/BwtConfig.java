/*
 * Finds the bwt entry among AdSdk's extend channels and hands out its URL and key.
 */
package com.solvaza.top.bwt;

import android.text.TextUtils;

import com.solvaza.top.AdPlatforms;
import com.solvaza.top.AdSdk;
import com.solvaza.top.bean.ExtendChannel;

import java.util.List;

/**
 * The BWT ad server's URL and signing key, from the extend channel of type bwt that the app gives
 * AdSdk.addChannel; null without one.
 */
public class BwtConfig {

    private static ExtendChannel channel() {
        List<ExtendChannel> channels = AdSdk.getInstance().getExtendChannelList();
        if (channels != null) {
            for (ExtendChannel channel : channels) {
                // Null entries and blank types are skipped. The type is compared lower-cased, so
                // "BWT" matches too, and the first match wins.
                if (channel != null && !TextUtils.isEmpty(channel.getType())
                        && AdPlatforms.bwt.name().equals(channel.getType().toLowerCase())) {
                    return channel;
                }
            }
        }
        return null;
    }

    /**
     * Each getter scans the channel list afresh rather than caching the result.
     */
    static String getUrl() {
        ExtendChannel channel = channel();
        return channel != null ? channel.getBaseUrl() : null;
    }

    static String getKey() {
        ExtendChannel channel = channel();
        return channel != null ? channel.getKey() : null;
    }
}
