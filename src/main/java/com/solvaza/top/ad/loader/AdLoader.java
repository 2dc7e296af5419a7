/*
 * Lifecycle contract for ad loaders: load by position id, pause, resume and release.
 */
package com.solvaza.top.ad.loader;

import com.solvaza.top.ad.Ad;

public  interface AdLoader<T extends Ad> {

    public void loadAd(String posId);

    public void onPaused();

    public void onResumed();

    public void release();
}
