/*
 * Holds one menu group for a multi-type list adapter. getItemType returns appAssociate, so the
 * group's style number picks the view it is drawn with. The group carries its items
 * (ModuleItemV3), an optional background image and a list of news entries. Every field has a plain
 * getter and setter with no checks, so nulls and empty lists pass through unchanged.
 */
package com.torderix.metro.basebiz.api.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 3.0菜单的一个分组：its style (appAssociate, which is also its item type) and its items.
 */
public class ModuleGroupV3 implements MultiItemEntity {

    /**
     * Stored as given. Like source, it has no fixed link to the other fields in this class.
     */
    private String adsId;
    private String source;
    private String groupNameEn;
    private String groupId;
    private String groupName;
    private String subGroupName;
    /**
     * Serves both as the style code and as the adapter item type. Every value that can arrive here
     * needs a matching layout registered in the adapter that shows the group.
     */
    private int appAssociate;
    private String remark;
    /**
     * The group's items, possibly null or empty; nothing here checks either case.
     */
    private List<ModuleItemV3> itemList;
    private String groupBgImg;
    /**
     * News entries shown with the group, held next to the items rather than inside them.
     */
    private List<NewsEntity> bizNews;

    public String getAdsId() {
        return adsId;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getGroupNameEn() {
        return groupNameEn;
    }

    public void setGroupNameEn(String groupNameEn) {
        this.groupNameEn = groupNameEn;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getSubGroupName() {
        return subGroupName;
    }

    public void setSubGroupName(String subGroupName) {
        this.subGroupName = subGroupName;
    }

    public int getAppAssociate() {
        return appAssociate;
    }

    /**
     * Changing this also changes getItemType, so a group already shown will be drawn with another
     * view after the list refreshes.
     */
    public void setAppAssociate(int appAssociate) {
        this.appAssociate = appAssociate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ModuleItemV3> getItemList() {
        return itemList;
    }

    public void setItemList(List<ModuleItemV3> itemList) {
        this.itemList = itemList;
    }

    public String getGroupBgImg() {
        return groupBgImg;
    }

    public void setGroupBgImg(String groupBgImg) {
        this.groupBgImg = groupBgImg;
    }

    public List<NewsEntity> getBizNews() {
        return bizNews;
    }

    public void setBizNews(List<NewsEntity> bizNews) {
        this.bizNews = bizNews;
    }

    /** The group's view type: its style code. */
    @Override
    public int getItemType() {
        return appAssociate;
    }
}
