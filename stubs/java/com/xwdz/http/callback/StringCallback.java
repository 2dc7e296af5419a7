package com.xwdz.http.callback;

import com.xwdz.http.core.Call;

/**
 * Stand-in for the HTTP library's string callback (com.xwdz.http), called on the
 * main thread.
 */
public abstract class StringCallback {

    /** success with the answer's body */
    public abstract void onSuccess(String result);

    /** the call has finished */
    public abstract void onFinish();

    /** failure */
    public void onFailure(Call call, Throwable e) {
        System.err.println("EasyHttp " + call.getRequest() + ": " + e);
    }
}
