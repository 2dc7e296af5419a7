/*
 * Runs every configured position together, as the parallel strategy does, but ranks the results so
 * the default platform serves as a fallback. Adapter callbacks drive checkAllResults, the
 * destroyed flag stops that work after release, and showFirstSuccess makes two passes over the
 * config: non-default platforms first, then the default one. When neither pass finds a success,
 * error 10 goes to the ad's listener.
 */
package com.solvaza.top.ad.loader.strategy;

import com.solvaza.top.ad.adapter.AdapterAdLoader;
import com.solvaza.top.ad.loader.BaseAdLoader;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.exception.AdError;
import com.solvaza.top.util.ALog;

import java.util.List;
import java.util.Set;

/**
 * Loads every position. It waits until each created adapter has reported, then shows the first
 * success in config order off the default platform, else the default platform's success.
 */
class WaterfallStrategy<T extends BaseAdLoader,Y extends AdapterAdLoader> extends AdLoadStrategy<T,Y>{

    public WaterfallStrategy(String posId,T loader) {
        super(posId,loader);
    }

    private void showFirstSuccess(){

        //按顺序展示，第一个result都不为非0，找到第一个为1的result，展示
        List<PosInfoBean> posInfos = getPosInfos();
        for(PosInfoBean posInfo:posInfos){
            AdapterAdLoaderCallbackImp cb = callbacks.get(posInfo);
            // Example: config order gdt, A, B with successes on gdt and B shows B, because gdt is
            // the default platform inherited from the base class.
            if(cb!=null && cb.isResultSucceed() && !defaultPlatform.equals(posInfo.getPosPlatform())){
                ALog.i(tag,"showAdObjectByStrategy posInfo: "+posInfo.toString());
                cb.getAdapterAdLoader().showAdObject();
                return;
            }
        }
        //再尝试默认平台的广告
        if(posInfos!=null){
            // findPosInfo returns the first position on the default platform, so if several
            // positions share it, only the first one's result counts here.
            PosInfoBean posInfo = findPosInfo(defaultPlatform);
            if(posInfo != null){
                AdapterAdLoaderCallbackImp cb = callbacks.get(posInfo);
                if(cb!=null && cb.isResultSucceed()){
                    ALog.i(tag,"showAdObjectByStrategy posInfo: "+posInfo.toString());
                    cb.getAdapterAdLoader().showAdObject();
                    return;
                }
            }
        }
        // Also reached straight from load when no adapter was created, since then no position has
        // a callback to succeed.
        AdError error = new AdError(10,"all third ad no data");
        adLoader.getAd().getAdListener().onAdFailed(error);
    }

    private void onChildResult(){
        if(!isDestroyed()){
            checkAllResults();
        }
    }

    private void checkAllResults(){
        //检测是否所有的result都不为0
        boolean all = true;
        Set<PosInfoBean> keys = callbacks.keySet();
        for(PosInfoBean posInfo:keys){
            AdapterAdLoaderCallbackImp cb = callbacks.get(posInfo);
            // A single pending callback keeps the flag false, so with statuses -1, 0 the show
            // waits for the second report.
            if(!all || !cb.isHasResult()){
                all = false;
            }
        }
        if(all){
            showFirstSuccess();
        }
    }

    @Override
    public void load() {
       //加载广告
        List<PosInfoBean> posInfos = getPosInfos();
        for(PosInfoBean posInfo:posInfos) {
            ALog.i(tag, "loadAdByStrategy posInfo: " + posInfo.toString());
            AdapterAdLoader adapter = adLoader.createAdapterLoader(posId, posInfo);
            if (adapter != null) {
                ALog.i(tag, " createAdapterLoader succeed");
                // The callback ties each adapter's report back to onChildResult so the full set is
                // checked again.
                AdapterAdLoaderCallbackImp cb = new AdapterAdLoaderCallbackImp(adapter, ()->{
                    onChildResult();
                });
                adapter.loadAdObject(posInfo, cb);
                callbacks.put(posInfo, cb);
            } else {
                ALog.e(tag, " createAdapterLoader failed");
            }
        }
        // with no adapter built nothing would answer: fail at once
        if (callbacks.isEmpty()) {
            showFirstSuccess();
        }
    }


}
