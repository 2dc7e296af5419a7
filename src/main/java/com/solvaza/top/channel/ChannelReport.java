/*
 * Sends the display and click tracking URLs carried by a channel ad response through BaseReport's
 * doReportOnly, one request per URL. Constructing an instance fires the display reports at once,
 * so each new instance reports display again.
 */
package com.solvaza.top.channel;

import com.solvaza.top.AdPlatforms;
import com.solvaza.top.ad.report.BaseReport;
import com.solvaza.top.channel.bean.ChannelAdPosResult;

import java.util.List;

public class ChannelReport extends BaseReport {

    ChannelAdPosResult adPosResult;

    public ChannelReport(ChannelAdPosResult adPosResult) {
        super();
        AdPlatforms.channel.name();
        this.adPosResult = adPosResult;

        reportDisplay();
    }


    /**
     * Does nothing when the response or its display list is null or empty. Otherwise each URL is
     * sent in list order, duplicates included.
     */
    public void reportDisplay() {
        if (adPosResult != null && adPosResult.getDisplayReport() != null && adPosResult.getDisplayReport().size() > 0) {
            List<String> temp = adPosResult.getDisplayReport();
            for (String string : temp) {
                doReportOnly(string);
            }
        }
    }

    @Override
    public void doReportOnly(String reporUrl) {
        super.doReportOnly(reporUrl);
    }

    /**
     * Each call resends every click URL in the response; deciding whether a click should be
     * reported is left to the caller.
     */
    public void reportClick() {
        if (adPosResult != null && adPosResult.getClickReport() != null && adPosResult.getClickReport().size() > 0) {
            List<String> temp = adPosResult.getClickReport();
            for (String string : temp) {
                doReportOnly(string);
            }
        }
    }

    /**
     * Returns null; the URLs come from the response's own lists instead.
     */
    @Override
    public List<String> getReportUrl() {
        return null;
    }
}
