/*
 * Builds the report URLs for one bwt ad position. The constructor takes a user id from the bwt
 * extend channel, and setScenes falls back to the scenes' userid when none was found. getReportUrl
 * fills each template from FunctionConfig with fixed values, the position's ids and that user id.
 * It returns null when there are no templates.
 */
package com.solvaza.top.bwt;

import com.solvaza.top.AdPlatforms;
import com.solvaza.top.AdSdk;
import com.solvaza.top.ad.report.BaseReport;
import com.solvaza.top.api.FunctionConfig;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.api.bean.ReportInfoBean;
import com.solvaza.top.bean.ExtendChannel;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Reports BWT ad events to the config's report templates for platform bwt, filled in as GdtReport
 * does; the user id comes from the bwt extend channel, else from the ad's scenes.
 */
public class BwtReporter extends BaseReport {
    private final String platform = AdPlatforms.bwt.name();
    private final PosInfoBean posInfo;
    private String userId = "";

    public BwtReporter(PosInfoBean posInfo) {
        this.posInfo = posInfo;
        List<ExtendChannel> channels = AdSdk.getInstance().getExtendChannelList();
        if (channels != null) {
            for (ExtendChannel channel : channels) {
                // The type must equal "bwt" exactly. When several matching channels carry a user
                // id, the last one wins.
                if (platform.equals(channel.getType()) && channel.getUserid() != null) {
                    userId = channel.getUserid();
                }
            }
        }
    }

    public void setScenes(Map<String, String> scenes) {
        // A channel user id always takes precedence; scenes only fill an empty one.
        if (userId.isEmpty() && scenes != null && scenes.get("userid") != null) {
            userId = scenes.get("userid");
        }
    }

    @Override
    public List<String> getReportUrl() {
        List<ReportInfoBean> reportInfos = FunctionConfig.instance().getReportInfo(platform);
        if (reportInfos == null || reportInfos.isEmpty()) {
            return null;
        }
        List<String> urls = new LinkedList<>();
        for (ReportInfoBean bean : reportInfos) {
            // For example, "{os}/{posid}?u={userid}" with posId "p1" and no user id becomes
            // "android/p1?u=". A null appid turns into the text "null".
            urls.add(bean.getReportUrl().replace("{os}", "android").replace("{channel}", platform)
                    .replace("{appid}", "" + posInfo.getAppid()).replace("{posid}", posInfo.getPosId())
                    .replace("{userid}", userId));
        }
        return urls;
    }
}
