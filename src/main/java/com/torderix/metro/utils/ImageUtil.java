package com.torderix.metro.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image helpers for views.
 */
public class ImageUtil {

    /**
     * Sets a view's background: the placeholder drawable at once (when given), then the image at
     * the URL once loaded (when given).
     */
    public static void setBackground(Context context, String url, Integer placeholderRes, View view) {
        if (context == null || view == null) {
            return;
        }
        if (placeholderRes != null) {
            view.setBackgroundResource(placeholderRes);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).load(url).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                getView().setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
