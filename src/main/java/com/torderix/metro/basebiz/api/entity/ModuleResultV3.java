/*
 * Holds one page's menu in the newer format: groups for display (ModuleGroupV3), the server group
 * data they came from (ModuleGroupInfo), a cache time, a page background colour and a gray flag.
 * The three-argument constructor fills only the time and the two lists, so colour and gray are set
 * later through their setters.
 */
package com.torderix.metro.basebiz.api.entity;

import com.torderix.metro.basebiz.api.entity.bas.ModuleGroupInfo;
import java.util.List;

/**
 * 一个页面的3.0菜单分组，缓存时间、页面背景色与置灰标志。
 */
public class ModuleResultV3 {

    private long cachedTime;
    private List<ModuleGroupV3> groups;
    private List<ModuleGroupInfo> groupInfos;
    private String pageBgColor;
    /**
     * Boxed, so null (not supplied) stays distinct from false.
     */
    private Boolean gray;

    /**
     * Leaves both lists null and cachedTime 0.
     */
    public ModuleResultV3() {
    }

    /**
     * The two lists are stored as passed, not copied, so later changes to them show through here.
     */
    public ModuleResultV3(long cachedTime, List<ModuleGroupV3> groups, List<ModuleGroupInfo> groupInfos) {
        this.cachedTime = cachedTime;
        this.groups = groups;
        this.groupInfos = groupInfos;
    }

    public long getCachedTime() {
        return cachedTime;
    }

    public void setCachedTime(long cachedTime) {
        this.cachedTime = cachedTime;
    }

    public List<ModuleGroupV3> getGroups() {
        return groups;
    }

    public void setGroups(List<ModuleGroupV3> groups) {
        this.groups = groups;
    }

    /**
     * There is no setter; groupInfos is set only by the constructor or reflectively.
     */
    public List<ModuleGroupInfo> getGroupInfos() {
        return groupInfos;
    }

    public String getPageBgColor() {
        return pageBgColor;
    }

    public void setPageBgColor(String pageBgColor) {
        this.pageBgColor = pageBgColor;
    }

    public Boolean getGray() {
        return gray;
    }

    public void setGray(Boolean gray) {
        this.gray = gray;
    }
}
