/*
 * One ad of a space: its picUrl and jumpLink, read-only.
 */
package com.solvaza.top.bwt.bean;

public class BwtAdPosInfo {
    private String picUrl;
    private String jumpLink;

    public String getPicUrl() {
        return picUrl;
    }

    public String getJumpLink() {
        return jumpLink;
    }
}
