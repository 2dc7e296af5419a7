/*
 * Holds one page's old-format menu: the list of ModuleInfo and a cache time, both set and read as
 * given.
 */
package com.torderix.metro.basebiz.api.entity;

import java.util.List;

/**
 * 一个页面的旧版菜单与其缓存时间。
 */
public class ModuleResult {

    /**
     * Stored as a long; this class does not compare it with any clock.
     */
    private long cacheTime;
    private List<ModuleInfo> moduleInfos;

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public List<ModuleInfo> getModuleInfos() {
        return moduleInfos;
    }

    public void setModuleInfos(List<ModuleInfo> moduleInfos) {
        this.moduleInfos = moduleInfos;
    }
}
