/*
 * Read-only data for one group from the new menu endpoint, with its style, names, background image
 * and menu items.
 */
package com.torderix.metro.basebiz.api.entity.bas;

import java.util.List;

/**
 * 新菜单接口的一个分组。
 */
public class ModuleGroupInfo {

    private String adspaceCode;
    private String bizType;
    private String groupNameEn;
    private String groupId;
    private String groupName;
    private String groupSubTitle;
    /**
     * A String here, while ModuleGroupV3 keeps its style as the int appAssociate.
     */
    private String styleCode;
    private String remark;
    /**
     * May be null or empty; no getter here checks either case.
     */
    private List<ModuleMenuItem> menuItems;
    private String groupBgImg;

    public String getAdspaceCode() {
        return adspaceCode;
    }

    public String getBizType() {
        return bizType;
    }

    public String getGroupNameEn() {
        return groupNameEn;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupSubTitle() {
        return groupSubTitle;
    }

    public String getStyleCode() {
        return styleCode;
    }

    public String getRemark() {
        return remark;
    }

    public List<ModuleMenuItem> getMenuItems() {
        return menuItems;
    }

    public String getGroupBgImg() {
        return groupBgImg;
    }
}
