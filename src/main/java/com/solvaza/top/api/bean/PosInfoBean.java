/*
 * Read-only except for expand, which setExpand can replace after the bean is built. It carries
 * both thirdAppId and appid, and BwtReporter fills its {appid} placeholder from appid.
 */
package com.solvaza.top.api.bean;

/**
 * One platform position of an ad position id: the SDK's posId maps to the platform's thirdPosId.
 */
public class PosInfoBean {
    private String posId;
    private String posPlatform;
    private String thirdPosId;
    private String thirdAppId;
    private String appid;
    private String expand;

    public String getPosId() {
        return posId;
    }

    public String getPosPlatform() {
        return posPlatform;
    }

    public String getThirdPosId() {
        return thirdPosId;
    }

    public String getThirdAppId() {
        return thirdAppId;
    }

    public String getAppid() {
        return appid;
    }

    public String getExpand() {
        return expand;
    }

    public void setExpand(String expand) {
        this.expand = expand;
    }

    /**
     * Lists every field, so the whole mapping shows in one log line.
     */
    @Override
    public String toString() {
        return "PosInfoBean{posId=" + posId + ", posPlatform=" + posPlatform + ", thirdPosId=" + thirdPosId
                + ", thirdAppId=" + thirdAppId + ", appid=" + appid + ", expand=" + expand + "}";
    }
}
