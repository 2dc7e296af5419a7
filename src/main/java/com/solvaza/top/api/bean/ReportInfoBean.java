/*
 * A report URL template for one platform type. BwtReporter fills in the placeholders of the
 * templates for bwt.
 */
package com.solvaza.top.api.bean;

public class ReportInfoBean {
    private String platformType;
    private String reportUrl;

    public String getPlatformType() {
        return platformType;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    @Override
    public String toString() {
        return "ReportInfoBean{platformType=" + platformType + ", reportUrl=" + reportUrl + "}";
    }
}
