/*
 * Converts dp and loads drawables and colours through the app-wide BaseApplication instance, so
 * callers need no Context, and resources resolve against the application context.
 */
package com.torderix.metro.tools;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.torderix.metro.base.BaseApplication;

/**
 * Resource helpers on the application context.
 */
public class ToolBox {
    public static int dip2px(float dp) {
        return DensityUtil.dp2px(BaseApplication.getINSTANCE(), dp);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(BaseApplication.getINSTANCE(), resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(BaseApplication.getINSTANCE(), resId);
    }
}
