/*
 * Read-only answer of the new menu endpoint for one page: whether it changed, its groups, publish
 * time, gray flag and background colour.
 */
package com.torderix.metro.basebiz.api.entity.bas;

import java.util.List;

/**
 * 新菜单接口的一个页面：whether it changed since the time asked about, its publish time, gray flag, background colour and groups.
 */
public class ModuleGroupEntity {

    private boolean needUpdate;
    private List<ModuleGroupInfo> menuGroups;
    private String lastPublishTime;
    /**
     * Boxed, so null means not supplied, as distinct from false.
     */
    private Boolean gray;
    private String pageBgColor;

    /**
     * Named without a get or is prefix, so bean-style tools will not see this as a property.
     */
    public boolean needUpdate() {
        return needUpdate;
    }

    public List<ModuleGroupInfo> getMenuGroups() {
        return menuGroups;
    }

    public String getLastPublishTime() {
        return lastPublishTime;
    }

    public Boolean getGray() {
        return gray;
    }

    public String getPageBgColor() {
        return pageBgColor;
    }
}
