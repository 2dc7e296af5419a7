/*
 * Loads images into ImageView targets and warms the cache through Picasso, bound to the Context
 * given at construction. Every call first returns quietly when the context, url or view is missing
 * or the context is a finishing Activity, then wraps the Picasso call so exceptions are only
 * printed. When a tag is set, each display request carries it so release can cancel them all at
 * once; release also drops the context, after which every method does nothing. Callback variants
 * forward Picasso's success and error events to an optional ImageLoaderCallback.
 */
package com.solvaza.top.image;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public final class ImageLoaderImp implements ImageLoader {
    private Context context;
    /**
     * Optional; when null, requests are untagged and release cancels nothing.
     */
    private Object tag;

    public ImageLoaderImp(Context context) {
        this.context = context;
    }

    public ImageLoaderImp(Context context, Object tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (imageView == null) {
            return;
        }
        // Skips loading for an Activity already finishing, whose views are about to go away.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }

        // The ternary adds the tag only when one exists; both branches load the same url into the
        // same imageView.
        try {
            (tag != null ? Picasso.with(context).load(url).tag(tag)
                    : Picasso.with(context).load(url)).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadImage(String url, ImageView imageView, final ImageLoaderCallback callback) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        try {
            // Adapts Picasso's Callback to ImageLoaderCallback; a null callback still gets a
            // Picasso callback whose events do nothing.
            Callback picassoCallback = new Callback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError() {
                    if (callback != null) {
                        callback.onError();
                    }
                }
            };


            (tag != null ? Picasso.with(context).load(url).tag(tag)
                    : Picasso.with(context).load(url)).into(imageView, picassoCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void preLoadImage(String url) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        try {
            // fetch downloads into Picasso's caches with no target, so a later loadImage of the
            // same url can be served from cache; preloads are never tagged, so release does not
            // cancel them.
            Picasso.with(context).load(url).fetch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void preLoadImage(String url, final ImageLoaderCallback callback) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        try {
            Picasso.with(context).load(url).fetch(new Callback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError() {
                    if (callback != null) {
                        callback.onError();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * cancelTag runs before the context is cleared because it needs the context to reach Picasso;
     * afterward every loader method stops at its context null check.
     */
    public void release() {
        if (context != null && tag != null) {
            Picasso.with(context).cancelTag(tag);
        }
        this.context = null;
    }
}
