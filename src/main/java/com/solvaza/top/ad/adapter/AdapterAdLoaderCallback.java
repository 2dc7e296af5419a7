/*
 * Both results carry the PosInfoBean of the platform position that was tried.
 */
package com.solvaza.top.ad.adapter;

import com.solvaza.top.api.bean.PosInfoBean;

/**
 * How a platform adapter tells its strategy whether its ad loaded.
 */
public interface AdapterAdLoaderCallback {

    void onLoadAdObjectFailed(PosInfoBean posInfo);

    void onLoadAdObjectSucceed(PosInfoBean posInfo);
}
