/*
 * Base for banner adapters that keeps the bound BannerAd, plus the placement info and callback
 * given to loadAdObject. release clears all three. Pause and resume do nothing unless overridden.
 */
package com.solvaza.top.ad.adapter;

import com.solvaza.top.BannerAd;
import com.solvaza.top.api.bean.PosInfoBean;

public abstract class AdapterBannerAdLoader implements AdapterAdLoader<BannerAd>{
	
	protected PosInfoBean mPosInfo;
	
	protected BannerAd mBannerAd;
	
	protected AdapterAdLoaderCallback mAdLoaderCallback;

    @Override
    public void setAd(BannerAd bannerAd) {
        mBannerAd = bannerAd;
    }
    
	@Override
	public void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback adLoaderCallback) {
		// Subclasses overriding this method must call super or set these fields themselves.
		mPosInfo = posInfo;
		mAdLoaderCallback = adLoaderCallback;
	}
	
	@Override
    public void release() {
        mBannerAd = null;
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
