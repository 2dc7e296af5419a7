/*
 * Base for interstitial adapters that keeps the bound InterstitialAd, plus the placement info and
 * callback passed to loadAdObject. release clears all three. Pause and resume do nothing unless
 * overridden.
 */
package com.solvaza.top.ad.adapter;

import com.solvaza.top.InterstitialAd;
import com.solvaza.top.api.bean.PosInfoBean;

public abstract class AdapterInterstitialAdLoader implements AdapterAdLoader<InterstitialAd>{
	
	protected PosInfoBean mPosInfo;
	
	protected InterstitialAd mInterstitialAd;
	
	protected AdapterAdLoaderCallback mAdLoaderCallback;

    @Override
    public void setAd(InterstitialAd interstitialAd) {
        mInterstitialAd = interstitialAd;
    }
    
	@Override
	public void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback adLoaderCallback) {
		// Subclasses overriding this method must call super or set these fields themselves.
		mPosInfo = posInfo;
		mAdLoaderCallback = adLoaderCallback;
	}
	
	@Override
    public void release() {
        mInterstitialAd = null;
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
