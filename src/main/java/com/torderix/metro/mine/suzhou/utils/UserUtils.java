/*
 * Builds the header's avatar URL, choosing the image store by whether the app runs on the gateway.
 */
package com.torderix.metro.mine.suzhou.utils;

import android.content.Context;
import android.text.TextUtils;

import com.torderix.metro.sharedata.model.BwtUserInfo;
import com.torderix.msx.uiwidget.UiBizManager;
import com.torderix.msx.uiwidget.WidgetConstants;

/**
 * User helpers of the mine headers.
 */
public class UserUtils {

    /**
     * The user's avatar URL: a relative path is on the image store (the gateway's or the app's
     * own), an empty one gives "".
     */
    public static String getUserAvatarUrl(Context context, BwtUserInfo userInfo) {
        String imagePath = userInfo.getImagePath();
        // The "http" prefix also matches "https", so full URLs are returned unchanged. A relative
        // path such as "a/b.png" gets the store prefix put in front of it.
        if (TextUtils.isEmpty(imagePath) || imagePath.startsWith("http")) {
            return imagePath == null ? "" : imagePath;
        }
        return (UiBizManager.getInstance().isGateway() ? WidgetConstants.OSS_IMG_URL : WidgetConstants.msxOssImgUrl) + imagePath;
    }
}
