/*
 * Implemented by AuthCallbackRegistry, which passes both results on to its listeners.
 */
package com.torderix.newsdk.qrcode.bwtinterface;

/**
 * 会话授权结果
 */
public interface OnAppAuthCallBack {

    void onAuthSuccess(String userId);

    void onAuthFail(String code, String msg);
}
