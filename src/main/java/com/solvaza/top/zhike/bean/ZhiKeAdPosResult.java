package com.solvaza.top.zhike.bean;

import java.util.List;

/**
 * One zhike ad, with the URLs to call when it is displayed and clicked.
 */
public class ZhiKeAdPosResult {
    private String title;
    private String desc;
    private String imgUrl;
    private String iconUrl;
    private String jumpPage;
    private List<String> displayReport;
    private List<String> clickReport;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getJumpPage() {
        return jumpPage;
    }

    public List<String> getDisplayReport() {
        return displayReport;
    }

    public List<String> getClickReport() {
        return clickReport;
    }
}
