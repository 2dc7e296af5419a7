/*
 * Holds the SDK's init config as a process-wide singleton. saveInitConfig keeps the parsed config
 * in memory and persists it as JSON in LocalStore. Each getter first reloads it lazily from that
 * store when memory is empty, then searches the platform, position or report lists inside it.
 * Position lookups also fill each returned bean's expand value from the matching platform entry
 * through PosInfoExpander.
 */
package com.solvaza.top.api;

import com.solvaza.top.storage.LocalStore;
import com.solvaza.top.api.bean.InitConfigBean;
import com.solvaza.top.api.bean.PlatformInfoBean;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.api.bean.ReportInfoBean;
import com.solvaza.top.util.ALog;
import com.easyjson.JSON;

import java.util.LinkedList;
import java.util.List;

public class FunctionConfig {
    private String TAG = FunctionConfig.class.getSimpleName();
    private static final String init_config_key = "init_config";
    private static FunctionConfig instance = new FunctionConfig();
    private InitConfigBean mInitConfig;

    private FunctionConfig() {

    }

    /**
     * Synchronized lazy load that reads the store only while mInitConfig is null, so once a config
     * is held, later stored changes are not picked up. An empty or missing stored string leaves it
     * null and logs an error.
     */
    private synchronized void getLocalInitConfig() {
        if (mInitConfig == null) {
            String initConfigStr = LocalStore.instance().getString(init_config_key);
            if (initConfigStr != null && initConfigStr.length() > 0) {
                mInitConfig = JSON.parseObject(initConfigStr, InitConfigBean.class);
            } else {
                ALog.e(TAG, "获取本地InitConfig 失败");
            }
        }
    }

    public static FunctionConfig instance() {
        return instance;
    }

    /**
     * Returns the expand of the first platform entry whose type equals platformType, or null for a
     * null or empty type or when nothing matches.
     */
    public String getExpand(String platformType) {
        getLocalInitConfig();
        if (platformType == null || platformType.length() == 0) {
            return null;
        }
        for (PlatformInfoBean pi : mInitConfig.getPlatformInfoList()) {
            if (platformType.equals(pi.getPlatformType())) {
                return pi.getExpand();
            }
        }
        return null;
    }

    public List<PlatformInfoBean> getPlatformInfo() {
        getLocalInitConfig();
        if (mInitConfig != null) {
            return mInitConfig.getPlatformInfoList();
        }
        return null;
    }

    /**
     * Both posId and posPlatform must match. The first such entry gets its expand filled from its
     * platform, and that list element itself is returned.
     */
    public PosInfoBean getPosInfo(String posId, String posPlatform) {
        getLocalInitConfig();
        if (posId == null || posId.length() == 0 || posPlatform == null || posPlatform.length() == 0) {
            return null;
        }
        if (mInitConfig == null) {
            return null;
        }
        List<PosInfoBean> posInfos = mInitConfig.getPosInfoList();
        for (PosInfoBean pi : posInfos) {
            if (posId.equals(pi.getPosId())) {
                if (posPlatform.equals(pi.getPosPlatform())) {
                    PosInfoExpander.fillExpand(pi);
                    return pi;
                }
            }
        }
        return null;
    }

    /**
     * 同一个 posId 包含不同平台
     */
    public List<PosInfoBean> getPosInfo(String posId) {
        getLocalInitConfig();
        if (posId == null || posId.length() == 0) {
            return null;
        }
        if (mInitConfig == null) {
            return null;
        }
        List<PosInfoBean> posInfos = null;

        // fillExpand runs on every entry of the full list, not only the ones added, so all
        // positions get their expand set in place. When nothing matches, the result is an empty
        // list rather than null.
        posInfos = new LinkedList<>();
        List<PosInfoBean> all = mInitConfig.getPosInfoList();
        for (PosInfoBean pi : all) {
            if (posId.equals(pi.getPosId())) {
                posInfos.add(pi);
            }
            PosInfoExpander.fillExpand(pi);
        }
        return posInfos;
    }

    public List<ReportInfoBean> getReportInfo(String param) {
        getLocalInitConfig();
        if (mInitConfig != null) {
            List<ReportInfoBean> reportInfos = new LinkedList<>();
            List<ReportInfoBean> all = mInitConfig.getReportInfoList();
            for (ReportInfoBean ri : all) {
                // Keeps every entry whose platform type equals param, in list order; when nothing
                // matches, an empty list is returned.
                if (param.equals(ri.getPlatformType())) {
                    reportInfos.add(ri);
                }
            }
            return reportInfos;
        }
        return null;
    }

    /************************************* 保存数据 ****************************************/

    void saveInitConfig(InitConfigBean config) {
        // A null config is ignored. Otherwise memory is replaced first, then the JSON form is
        // written under init_config_key for the next lazy load.
        if (config != null) {
            mInitConfig = config;
            String initConfigStr = JSON.toJSONString(config);
            LocalStore.instance().putString(init_config_key, initConfigStr);
            ALog.i(TAG, "保存本地InitConfig 数据");
        }
    }
}
