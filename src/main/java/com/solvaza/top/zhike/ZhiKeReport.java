/*
 * Sends the tracking URLs of one ZhiKe ad result through the base report class. reportDisplay
 * fires each display URL and reportClick fires each click URL, in list order, via doReportOnly. A
 * null result, or a null or empty list, sends nothing.
 */
package com.solvaza.top.zhike;

import com.solvaza.top.AdPlatforms;
import com.solvaza.top.ad.report.BaseReport;
import com.solvaza.top.zhike.bean.ZhiKeAdPosResult;

import java.util.List;

public class ZhiKeReport extends BaseReport {

    ZhiKeAdPosResult adPosResult;

    public ZhiKeReport(ZhiKeAdPosResult adPosResult) {
        AdPlatforms.zhike.name();
        this.adPosResult = adPosResult;
    }

    @Override
    public void doReportOnly(String str) {
        super.doReportOnly(str);
    }

    @Override
    public List<String> getReportUrl() {
        // Returns null, because the URLs come from the stored result through reportDisplay and
        // reportClick.
        return null;
    }

    public void reportDisplay() {
        if (adPosResult != null && adPosResult.getDisplayReport() != null && adPosResult.getDisplayReport().size() > 0) {
            for (String url : adPosResult.getDisplayReport()) {
                doReportOnly(url);
            }
        }
    }

    public void reportClick() {
        if (adPosResult != null && adPosResult.getClickReport() != null && adPosResult.getClickReport().size() > 0) {
            for (String url : adPosResult.getClickReport()) {
                doReportOnly(url);
            }
        }
    }

}
