/*
 * Holds the parsed reply of the channel ad server, which is a status message and at most one ad,
 * both exposed only through getters.
 */
package com.solvaza.top.channel.bean;

/**
 * The channel ad server's answer; msg is "ok" when it holds an ad.
 */
public class ChannelAdBase {
    private String msg;
    private ChannelAdPosResult adPosResult;

    public String getMsg() {
        return msg;
    }

    public ChannelAdPosResult getAdPosResult() {
        return adPosResult;
    }
}
