/*
 * Event that delivers one page's menu groups, both in display form and as server group data. The
 * constructor marks whether they came from the cache. The full ModuleResultV3 is optional and
 * attached afterwards through setResultV3.
 */
package com.torderix.metro.basebiz.event;

import com.torderix.metro.basebiz.api.entity.ModuleGroupV3;
import com.torderix.metro.basebiz.api.entity.ModuleResultV3;
import com.torderix.metro.basebiz.api.entity.bas.ModuleGroupInfo;
import java.util.List;

/**
 * 一个页面的3.0菜单分组已到：from the cache (first flag true) or fresh from the server.
 */
public class ModuleGroupUpdateEvent {

    /**
     * true when the groups came from the cache, false when they came from the server.
     */
    private boolean cache;
    private String pageUrl;
    private List<ModuleGroupV3> moduleGroups;
    private List<ModuleGroupInfo> groupInfos;
    /**
     * Not set by the constructor, so it is null unless setResultV3 is called before posting.
     */
    private ModuleResultV3 resultV3;

    public ModuleGroupUpdateEvent(boolean cache, String pageUrl, List<ModuleGroupV3> moduleGroups, List<ModuleGroupInfo> groupInfos) {
        this.cache = cache;
        this.pageUrl = pageUrl;
        this.moduleGroups = moduleGroups;
        this.groupInfos = groupInfos;
    }

    public boolean isCache() {
        return cache;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public List<ModuleGroupV3> getModuleGroups() {
        return moduleGroups;
    }

    public List<ModuleGroupInfo> getGroupInfos() {
        return groupInfos;
    }

    public ModuleResultV3 getResultV3() {
        return resultV3;
    }

    public void setResultV3(ModuleResultV3 resultV3) {
        this.resultV3 = resultV3;
    }
}
