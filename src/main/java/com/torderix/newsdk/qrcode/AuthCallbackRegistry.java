/*
 * Fans each authorisation result out to every registered listener, in the order they registered,
 * through one shared instance. This class never removes a listener once it is registered.
 */
package com.torderix.newsdk.qrcode;

import com.torderix.newsdk.qrcode.bwtinterface.OnAppAuthCallBack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 授权结果监听: every session authorisation result is passed on to each registered listener.
 */
public class AuthCallbackRegistry implements OnAppAuthCallBack {

    private static final AuthCallbackRegistry instance = new AuthCallbackRegistry();
    /**
     * The list is copy-on-write, so a listener may register while a result is being delivered
     * without breaking the loop; the new listener misses that result.
     */
    private final List<OnAppAuthCallBack> callBacks = new CopyOnWriteArrayList<>();

    public static AuthCallbackRegistry getInstance() {
        return instance;
    }

    public void register(OnAppAuthCallBack callBack) {
        // A listener already registered, compared by equals, is not added twice.
        if (!callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
    }

    @Override
    public void onAuthSuccess(String userId) {
        for (OnAppAuthCallBack callBack : callBacks) {
            callBack.onAuthSuccess(userId);
        }
    }

    @Override
    public void onAuthFail(String code, String msg) {
        for (OnAppAuthCallBack callBack : callBacks) {
            callBack.onAuthFail(code, msg);
        }
    }
}
