/*
 * Read-only: morePageUrl has no setter and no constructor sets it.
 */
package com.torderix.msx.uiwidget.entity;

/**
 * The remark of a news group: the page its "more" link opens.
 */
public class NewsMoreEntity {
    private String morePageUrl;

    public String getMorePageUrl() {
        return morePageUrl;
    }
}
