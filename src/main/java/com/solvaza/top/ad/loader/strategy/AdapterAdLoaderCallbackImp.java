/*
 * Tracks one adapter's load result for a strategy. The status starts at 0 (pending), becomes 1 on
 * success or -1 on failure, and each report then notifies the strategy through CheckResultCallback
 * so it can check again whether every adapter has answered. A later report overwrites the earlier
 * status.
 */
package com.solvaza.top.ad.loader.strategy;

import com.solvaza.top.ad.adapter.AdapterAdLoader;
import com.solvaza.top.ad.adapter.AdapterAdLoaderCallback;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.util.ALog;

public class AdapterAdLoaderCallbackImp implements AdapterAdLoaderCallback {
    private  String TAG = AdapterAdLoaderCallbackImp.class.getSimpleName();

    private AdapterAdLoader adapterAdLoader;
    private int status;
    private CheckResultCallback checkResultCallback;
    public AdapterAdLoaderCallbackImp(AdapterAdLoader loader, CheckResultCallback callback){
        this.adapterAdLoader = loader;
        checkResultCallback = callback;
        status = 0;
    }

    public  AdapterAdLoader getAdapterAdLoader(){
        return adapterAdLoader;
    }

    /**
     * True once either report has arrived; isResultSucceed is true only for the success value 1.
     */
    public boolean isHasResult(){
        return status!=0;
    }

    public boolean isResultSucceed(){
        return status==1;
    }
    @Override
    public void onLoadAdObjectFailed(PosInfoBean posInfo) {
        ALog.i(TAG,"onLoadAdObjectFailed: "+posInfo.toString());
        status = -1;
        if(checkResultCallback!=null){
            checkResultCallback.onResult();
        }
    }

    @Override
    public void onLoadAdObjectSucceed(PosInfoBean posInfo) {
        ALog.i(TAG,"onLoadAdObjectSucceed: "+posInfo.toString());
        status = 1;
        if(checkResultCallback!=null){
            checkResultCallback.onResult();
        }
    }

    /**
     * Invoked after every status change; the strategies pass a lambda that checks all results
     * again.
     */
    interface CheckResultCallback{
        void onResult();
    }
}
