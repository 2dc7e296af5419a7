/*
 * Read-only data for one item from the new menu endpoint: identity, names, codes, icons, link,
 * enabled state with its reason, and three requirement flags.
 */
package com.torderix.metro.basebiz.api.entity.bas;

/**
 * 新菜单接口的一项。
 */
public class ModuleMenuItem {

    private String id;
    private String itemName;
    /**
     * Named functionCode here; the matching value in ModuleItemV3 is itemCode.
     */
    private String functionCode;
    private String utilityCode;
    private String itemDesc;
    private String itemIcon;
    private String cornerMarkUrl;
    /**
     * Field isEnable with getter getIsEnable. Read it through that exact name.
     */
    private boolean isEnable;
    private String disableReason;
    private boolean needLogin;
    private String itemNameEn;
    private boolean needCertification;
    /**
     * Has no counterpart field in ModuleItemV3.
     */
    private boolean needOpenAccount;
    /**
     * Named routeUrl here; the matching value in ModuleItemV3 is itemUrl.
     */
    private String routeUrl;
    private String remark;

    public String getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public String getUtilityCode() {
        return utilityCode;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public String getItemIcon() {
        return itemIcon;
    }

    public String getCornerMarkUrl() {
        return cornerMarkUrl;
    }

    public boolean getIsEnable() {
        return isEnable;
    }

    public String getDisableReason() {
        return disableReason;
    }

    public boolean getNeedLogin() {
        return needLogin;
    }

    public String getItemNameEn() {
        return itemNameEn;
    }

    public boolean getNeedCertification() {
        return needCertification;
    }

    public boolean getNeedOpenAccount() {
        return needOpenAccount;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public String getRemark() {
        return remark;
    }
}
