/*
 * Loads an image URL into an ImageView, or preloads it without a view, with an optional callback
 * in either case.
 */
package com.solvaza.top.image;

import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(String url, ImageView imageView);

    void loadImage(String url, ImageView imageView, ImageLoaderCallback callback);

    void preLoadImage(String url);

    void preLoadImage(String url, ImageLoaderCallback callback);
}
