/*
 * Builds gdt report URLs for one ad position by filling placeholders in configured templates. The
 * constructor fetches the templates for the gdt platform and picks a matching extend channel.
 * collectUserId may then store a user id from scene parameters. getReportUrl uses that id only
 * when no extend channel was chosen.
 */
package com.solvaza.top.gdt;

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

public class GdtReport extends BaseReport {
    private String platform;
    private List<ReportInfoBean> reportInfos;
    private PosInfoBean posInfo;
    private ExtendChannel extendChannel;
    private String userId;

    public GdtReport(PosInfoBean posInfoBean) {
        this.platform = AdPlatforms.gdt.name();
        this.posInfo = posInfoBean;

        reportInfos = FunctionConfig.instance().getReportInfo(platform);

        //读取用户渠道
        List<ExtendChannel> channelList = AdSdk.getInstance().getExtendChannelList();

        if (channelList != null && channelList.size() > 0) {
            // Only the first channel whose type equals the platform is examined. If its user id is
            // null or empty the loop still stops, leaving extendChannel null so the scene user id
            // takes over.
            for (ExtendChannel channel : channelList) {
                if (platform.equals(channel.getType())) {
                    if (channel.getUserid() != null && channel.getUserid().length() > 0) {
                        extendChannel = channel;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public List<String> getReportUrl() {
        // Returns null, not an empty list, when there are no templates, and null entries are
        // skipped.
        if (reportInfos != null && reportInfos.size() > 0) {
            List<String> urls = new LinkedList<String>();
            for (ReportInfoBean bean : reportInfos) {
                if (bean != null) {

                    // Example: a template ending in "?os={os}&pos={posid}" with pos id 123 becomes
                    // "?os=android&pos=123".
                    String url = bean.getReportUrl().replace("{os}", "android");
                    url = url.replace("{channel}", platform);
                    url = url.replace("{appid}", posInfo.getAppid());
                    url = url.replace("{posid}", posInfo.getPosId());

                    // The extend channel's user id wins over the one from collectUserId. With
                    // neither, {userid} is replaced by an empty string.
                    if (url.contains("{userid}")) {
                        String userid = "";

                        if (extendChannel != null) {
                            userid = extendChannel.getUserid();
                        } else {
                            if (userId != null && userId.length() > 0) {
                                userid = userId;
                            }
                        }

                        url = url.replace("{userid}", userid);
                    }

                    urls.add(url);
                }
            }

            return urls;
        }

        return null;
    }

    /**
     * Checks the keys userid, userId, UserId and user_id in that order and keeps the first present
     * one, even if its value is null. With none present, or a null or empty map, the stored id is
     * left unchanged.
     */
    public void collectUserId(Map<String, String> scenes) {
        if (scenes != null && scenes.size() > 0) {

            String key = "userid";

            if (scenes.containsKey(key)) {
                this.userId = scenes.get(key);
                return;
            }

            key = "userId";

            if (scenes.containsKey(key)) {
                this.userId = scenes.get(key);
                return;
            }

            key = "UserId";

            if (scenes.containsKey(key)) {
                this.userId = scenes.get(key);
                return;
            }

            key = "user_id";

            if (scenes.containsKey(key)) {
                this.userId = scenes.get(key);
                return;
            }

        }
    }

}
