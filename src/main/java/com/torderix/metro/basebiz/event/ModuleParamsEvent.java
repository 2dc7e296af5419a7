/*
 * Event that delivers one page's old-format menu with a success flag. All fields are fixed at
 * construction.
 */
package com.torderix.metro.basebiz.event;

import com.torderix.metro.basebiz.api.entity.ModuleResult;

/**
 * 一个页面的旧版菜单已到：success flag false when offline.
 */
public class ModuleParamsEvent {

    private boolean success;
    private String pageUrl;
    /**
     * May come with success false, so read it together with isSuccess.
     */
    private ModuleResult moduleResult;

    public ModuleParamsEvent(boolean success, String pageUrl, ModuleResult moduleResult) {
        this.success = success;
        this.pageUrl = pageUrl;
        this.moduleResult = moduleResult;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public ModuleResult getModuleResult() {
        return moduleResult;
    }
}
