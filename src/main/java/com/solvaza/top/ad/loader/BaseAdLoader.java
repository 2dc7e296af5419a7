/*
 * Common driver for every ad loader. loadAd asks StrategyFactory for a strategy built from the
 * position's config and hands loading to it, or reports error 11 to the ad's listener when the
 * factory returns none. Pause, resume and release are passed on to the current strategy.
 * Subclasses only supply createAdapterLoader, which the strategies call once per configured
 * position. Release drops the ad reference, so getAd returns null afterwards.
 */
package com.solvaza.top.ad.loader;

import com.solvaza.top.ad.BaseAd;
import com.solvaza.top.ad.adapter.AdapterAdLoader;
import com.solvaza.top.ad.adapter.AdapterAdLoaderCallback;
import com.solvaza.top.ad.loader.strategy.AdLoadStrategy;
import com.solvaza.top.ad.loader.strategy.StrategyFactory;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.exception.AdError;
import com.solvaza.top.util.ALog;

import java.util.Map;

public abstract class BaseAdLoader<T extends BaseAd,Y extends AdapterAdLoader> implements AdLoader<T> {

    protected T ad;
    private Map<PosInfoBean, Y> loaders;
    protected String tag;
    private AdLoadStrategy<BaseAdLoader,Y> strategy;
    private boolean showPending = true;
    public BaseAdLoader(T ad){
        this.ad = ad;
        tag = this.getClass().getSimpleName();
    }

    public T getAd() {
        return ad;
    }

    @Override
    public void loadAd(String posId) {
        //加载广告
        ALog.i(tag,"posId: "+posId);
        // Each call builds a fresh strategy and replaces the field, so pause, resume and release
        // reach the most recent one.
        strategy = StrategyFactory.create(posId,this);
        if(strategy!=null){
            strategy.load();
        }else{
            if(ad!=null && ad.getAdListener()!=null) {
                AdError error = new AdError(11, "posId=" + posId + ", config no found adPosInfo");
                ad.getAdListener().onAdFailed(error);
            }
        }
    }


    @Override
    public void onPaused() {
        if(strategy!=null){
            strategy.onPaused();
        }
    }

    @Override
    public void onResumed() {
        if(strategy!=null){
            strategy.onResumed();
        }

    }

    @Override
    public void release() {
        // The strategy goes first: it sets its destroyed flag and releases its adapters, so
        // results that arrive later no longer trigger a show.
        if(strategy!=null){
            strategy.release();
        }
        ad = null;
        ALog.e(tag," release");
        if(loaders!=null) {
            for(PosInfoBean key : loaders.keySet()) {
                loaders.get(key).release();
            }
            loaders.clear();
        }
    }

    public abstract Y createAdapterLoader(String posId, PosInfoBean posInfo);

    private class MAdapterAdLoaderCallback implements AdapterAdLoaderCallback {

        @Override
        public void onLoadAdObjectFailed(PosInfoBean posInfo) {
            ALog.i(tag,"onLoadAdObjectFailed: "+posInfo.toString());
        }

        @Override
        public void onLoadAdObjectSucceed(PosInfoBean posInfo) {
            ALog.i(tag,"onLoadAdObjectSucceed: "+posInfo.toString());
            //单个广告加载成功
            if(showPending) {
                showPending = false;
                loaders.get(posInfo).showAdObject();
            }
        }
    }
}
