/*
 * One item of the newer menu format, used where a MenuEntity is expected. It holds the item's
 * names, codes, icons, link, enabled state with its reason, and login and certification flags.
 * Accessors copy values with no checks. Some fields have only one side: certification has only a
 * setter, and show only a getter.
 */
package com.torderix.metro.basebiz.api.entity;

import com.torderix.msx.uiwidget.entity.MenuEntity;

/**
 * 3.0菜单的一项。
 */
public class ModuleItemV3 implements MenuEntity {

    private String id;
    private String itemName;
    /**
     * itemCode and utilityCode are two separate codes, kept as given.
     */
    private String itemCode;
    private String utilityCode;
    private String itemDesc;
    private String itemIcon;
    /**
     * Link to a small badge image, stored as given; null means none was supplied.
     */
    private String cornerMarkUrl;
    /**
     * Read through getEnable(), not isEnable(), and paired with disableReason.
     */
    private boolean enable;
    private String disableReason;
    /**
     * Read through isLogin(), unlike enable, which uses a get prefix.
     */
    private boolean login;
    private String itemNameEn;
    /**
     * Written through setCertification. This class has no getter for it.
     */
    private boolean certification;
    private String itemUrl;
    private String remark;
    /**
     * Starts true and has no setter, so it reads true unless set reflectively.
     */
    private boolean show = true;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getUtilityCode() {
        return utilityCode;
    }

    public void setUtilityCode(String utilityCode) {
        this.utilityCode = utilityCode;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public String getItemIcon() {
        return itemIcon;
    }

    public void setItemIcon(String itemIcon) {
        this.itemIcon = itemIcon;
    }

    public String getCornerMarkUrl() {
        return cornerMarkUrl;
    }

    public void setCornerMarkUrl(String cornerMarkUrl) {
        this.cornerMarkUrl = cornerMarkUrl;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getDisableReason() {
        return disableReason;
    }

    public void setDisableReason(String disableReason) {
        this.disableReason = disableReason;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getItemNameEn() {
        return itemNameEn;
    }

    public void setItemNameEn(String itemNameEn) {
        this.itemNameEn = itemNameEn;
    }

    /**
     * Only sets certification; nothing in this class reads it back.
     */
    public void setCertification(boolean certification) {
        this.certification = certification;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the show field, which starts true.
     */
    public boolean isShow() {
        return show;
    }
}
