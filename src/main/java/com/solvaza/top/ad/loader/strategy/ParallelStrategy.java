/*
 * Loads every configured position at once and waits until each created adapter has reported. It
 * then shows the first success in config order, or sends error 10 to the ad's listener when
 * nothing succeeded. Each adapter's callback runs checkAllResults, and showFirstSuccess runs only
 * once no callback is still pending. If no adapter could be created, load fails at once.
 */
package com.solvaza.top.ad.loader.strategy;

import com.solvaza.top.ad.adapter.AdapterAdLoader;
import com.solvaza.top.ad.loader.BaseAdLoader;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.exception.AdError;
import com.solvaza.top.util.ALog;

import java.util.List;
import java.util.Set;

class ParallelStrategy<T extends BaseAdLoader,Y extends AdapterAdLoader> extends AdLoadStrategy<T,Y>{

    public ParallelStrategy(String posId, T loader) {
        super(posId, loader);
    }

    private void showFirstSuccess(){

        //按顺序展示，第一个result都不为非0，找到第一个为1的result，展示
        List<PosInfoBean> posInfos = getPosInfos();
        // Positions without a callback and positions that failed are skipped; for example,
        // statuses -1 then 1 show the second position.
        for(PosInfoBean posInfo:posInfos){
            AdapterAdLoaderCallbackImp cb = callbacks.get(posInfo);
            if(cb!=null && cb.isResultSucceed()){
                ALog.i(tag,"showAdObjectByStrategy posInfo: "+posInfo.toString());
                cb.getAdapterAdLoader().showAdObject();
                return;
            }
        }
        //没有一个成功，回调失败
        AdError error = new AdError(10,"all third ad no data");
        error.log();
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
            // Once a pending callback is seen the flag stays false; statuses 1, 0 and -1 give
            // false, so nothing is shown until the middle one reports.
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
        for(PosInfoBean posInfo:posInfos){
            ALog.i(tag,"loadAdByStrategy posInfo: "+posInfo.toString());
            AdapterAdLoader adapter = adLoader.createAdapterLoader(posId, posInfo);
            if(adapter!=null){
                ALog.i(tag," createAdapterLoader succeed");
                // Each adapter gets its own tracker whose callback checks all results again
                // through onChildResult.
                AdapterAdLoaderCallbackImp cb = new AdapterAdLoaderCallbackImp(adapter, ()->{
                    onChildResult();
                });
                adapter.loadAdObject(posInfo,cb);
                callbacks.put(posInfo,cb);
            }else{
                ALog.e(tag," createAdapterLoader failed");
            }
        }
        // with no adapter built nothing would answer: fail at once
        if(callbacks.isEmpty()){
            showFirstSuccess();
        }
    }


}
