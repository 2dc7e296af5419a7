/*
 * Turns the raw config response into one of two outcomes. A transport failure becomes error 102,
 * and an empty body or a parsed response whose isOk is false becomes error 101. Only an OK
 * response hands its init config to onInitConfig.
 */
package com.solvaza.top.api;

import com.solvaza.top.api.bean.BaseBean;
import com.solvaza.top.api.bean.InitConfigBean;
import com.solvaza.top.exception.AdError;
import com.solvaza.top.http.RequestCallback;
import com.easyjson.JSON;

public abstract class InitConfigCallback implements RequestCallback {

    @Override
    public void onFail(Throwable t) {
        AdError error = new AdError(102, t.getMessage());
        onInitError(error);
    }

    @Override
    public void onSuccess(String str) {
        AdError error = null;
        if (str == null || str.length() <= 0) {
            error = new AdError(101, "response data null");
        } else {
            BaseBean dataObj = JSON.parseObject(str, BaseBean.class);
            if (dataObj.isOk()) {
                onInitConfig(dataObj.getInitConfig());
                // Returning here keeps onInitError from also firing for a good response.
                return;
            } else {
                error = new AdError(101, "response data not ok");
            }
        }
        onInitError(error);
    }

    public abstract void onInitError(AdError error);

    public abstract void onInitConfig(InitConfigBean bean);

}
