/*
 * Reports whether an image load or preload succeeded or failed.
 */
package com.solvaza.top.image;

public interface ImageLoaderCallback {

    void onSuccess();

    void onError();
}
