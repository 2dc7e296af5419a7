/*
 * On failure the initializer is handed back too; on success only the platform type is passed.
 */
package com.solvaza.top.ad.adapter;

public interface ThirdSdkInitCallback {

    void onFailed(ThirdSdkInit third, String platformType);

    void onSucceed(String platformType);
}
