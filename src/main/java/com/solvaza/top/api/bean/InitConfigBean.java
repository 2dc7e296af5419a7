/*
 * A read-only holder of the three config lists; any of them may be null when not filled.
 */
package com.solvaza.top.api.bean;

import java.util.List;

/**
 * Platforms (the first decides the strategy), ad positions and report URL templates.
 */
public class InitConfigBean {
    private List<PlatformInfoBean> platformInfoList;
    private List<PosInfoBean> posInfoList;
    private List<ReportInfoBean> reportInfoList;

    public List<PlatformInfoBean> getPlatformInfoList() {
        return platformInfoList;
    }

    public List<PosInfoBean> getPosInfoList() {
        return posInfoList;
    }

    public List<ReportInfoBean> getReportInfoList() {
        return reportInfoList;
    }

    /**
     * Prints all three lists through their own toString, so every platform, position and report
     * entry appears.
     */
    @Override
    public String toString() {
        return "InitConfigBean{platformInfoList=" + platformInfoList + ", posInfoList=" + posInfoList
                + ", reportInfoList=" + reportInfoList + "}";
    }
}
