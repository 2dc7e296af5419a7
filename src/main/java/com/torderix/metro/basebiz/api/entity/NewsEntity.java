/*
 * Title and link of one news entry, readable only.
 */
package com.torderix.metro.basebiz.api.entity;

/**
 * 一条资讯。
 */
public class NewsEntity {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
