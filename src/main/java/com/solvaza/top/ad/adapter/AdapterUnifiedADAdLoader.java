/*
 * Base for unified adapters that keeps the bound UnifiedAD, plus the placement info and callback
 * given to loadAdObject. Pause and resume do nothing unless overridden.
 */
package com.solvaza.top.ad.adapter;

import com.solvaza.top.UnifiedAD;
import com.solvaza.top.api.bean.PosInfoBean;

public abstract class AdapterUnifiedADAdLoader implements AdapterAdLoader<UnifiedAD>{
	
	protected PosInfoBean mPosInfo;
	
	protected UnifiedAD mUnifiedAD;
	
	protected AdapterAdLoaderCallback mAdLoaderCallback;

    @Override
    public void setAd(UnifiedAD unifiedADController) {
        mUnifiedAD = unifiedADController;
    }
    
	@Override
	public void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback adLoaderCallback) {
		mPosInfo = posInfo;
		mAdLoaderCallback = adLoaderCallback;
	}
	
	/**
	 * Clears the ad and placement info; mAdLoaderCallback keeps its value.
	 */
	@Override
    public void release() {
		mUnifiedAD = null;
        mPosInfo = null;
    }
	
	@Override
    public void onPaused() {
    }

    @Override
    public void onResumed() {
        
    }
}
