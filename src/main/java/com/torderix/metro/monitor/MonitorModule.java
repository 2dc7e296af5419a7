/*
 * Collects the monitoring settings from the module registry's shared config and passes them to the
 * default MonitorManager; getReleaseOrDebug selects which build's domain entries are read.
 */
package com.torderix.metro.monitor;

import android.content.Context;

import com.torderix.modulemanager.BwtAutoModuleRegister;
import com.torderix.modulemanager.BwtConfigPath;

import java.util.HashMap;
import java.util.Map;

public class MonitorModule {
    public void init(Context application) {
        // 下面是从注册类里面提取参数。
        Map<String, String> configMap = BwtAutoModuleRegister.getInstance().getConfig();
        String sentryDsn = configMap.get(new BwtConfigPath().appPath("sentryDsn").toString());
        String apiDomain = configMap.get(new BwtConfigPath().appPath("appInfo").appPath(BwtAutoModuleRegister.getReleaseOrDebug()).appPath("apiDomain").toString());
        String extendApiDomain = configMap.get(new BwtConfigPath().appPath("appInfo").appPath(BwtAutoModuleRegister.getReleaseOrDebug()).appPath("extendApiDomain").toString());
        String bundleId = configMap.get(new BwtConfigPath().appPath("appInfo").appPath("bundleId").toString());

        // Combines both domains into one tag value: apiDomain A and extendApiDomain B give
        // "mxsUrl:A, baseUrl:B", and a missing entry is formatted as null.
        String serverUrl =  String.format("mxsUrl:%1$s, baseUrl:%2$s", apiDomain, extendApiDomain);

        Map<String, String> param = new HashMap<>();
        param.put("sentryDsn", sentryDsn);
        param.put("serverUrl", serverUrl);
        param.put("bundleId", bundleId);

        MonitorManager.getDefaultInstance().initMonitor(application, BwtAutoModuleRegister.debug, param);
    }
}
