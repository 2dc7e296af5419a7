/*
 * Base for native adapters that keeps the bound NativeAd, plus the placement info and callback
 * given to loadAdObject. release clears all three. Pause and resume do nothing unless overridden.
 */
package com.solvaza.top.ad.adapter;

import com.solvaza.top.NativeAd;
import com.solvaza.top.api.bean.PosInfoBean;

public abstract class AdapterNativeAdLoader implements AdapterAdLoader<NativeAd>{
	
	protected PosInfoBean mPosInfo;
	
	protected NativeAd mNativeAd;
	
	protected AdapterAdLoaderCallback mAdLoaderCallback;

    @Override
    public void setAd(NativeAd nativeAd) {
        mNativeAd = nativeAd;
    }
    
	@Override
	public void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback adLoaderCallback) {
		// Subclasses overriding this method must call super or set these fields themselves.
		mPosInfo = posInfo;
		mAdLoaderCallback = adLoaderCallback;
	}
	
	@Override
    public void release() {
		mNativeAd = null;
        mPosInfo = null;
        mAdLoaderCallback = null;
    }
	
	@Override
    public void onPaused() {
    }

    @Override
    public void onResumed() {
        
    }
}
