/*
 * Contract between a platform adapter and an ad object. setAd binds the ad, and loadAdObject
 * fetches with a callback. Then come showAdObject, the pause and resume hooks, and release.
 */
package com.solvaza.top.ad.adapter;

import com.solvaza.top.ad.Ad;
import com.solvaza.top.api.bean.PosInfoBean;

public interface AdapterAdLoader<T extends Ad> {
	
	/*
     * 设置适配器的Ad
     */
    void setAd(T ad);
    
	/*
     * 获取第三方广告
     */
	void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback adLoaderCallback);

	/*
     * 释放资源
     */
    void release();
    
    /*
     * 展示广告对象
     */
    void showAdObject();
    
	/*
     * onPaused
     */
    void onPaused();

    /*
     * onResumed
     */
    void onResumed();
}
