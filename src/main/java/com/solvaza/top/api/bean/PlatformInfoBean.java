/*
 * One platform entry from the init config: its type, the app id it uses with that platform and an
 * expand string. It is read-only, and toString lists all three.
 */
package com.solvaza.top.api.bean;

public class PlatformInfoBean {
    private String platformType;
    private String thirdAppId;
    private String expand;

    public String getPlatformType() {
        return platformType;
    }

    public String getThirdAppId() {
        return thirdAppId;
    }

    public String getExpand() {
        return expand;
    }

    @Override
    public String toString() {
        return "PlatformInfoBean{platformType=" + platformType + ", thirdAppId=" + thirdAppId + ", expand=" + expand + "}";
    }
}
