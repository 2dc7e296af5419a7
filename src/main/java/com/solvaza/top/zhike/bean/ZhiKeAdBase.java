/*
 * Holds the parsed reply of the zhike server, which is a status message and at most one ad, both
 * exposed only through getters.
 */
package com.solvaza.top.zhike.bean;

/**
 * The zhike ad server's answer; msg is "ok" when it holds an ad.
 */
public class ZhiKeAdBase {
    private String msg;
    private ZhiKeAdPosResult adPosResult;

    public String getMsg() {
        return msg;
    }

    public ZhiKeAdPosResult getAdPosResult() {
        return adPosResult;
    }
}
