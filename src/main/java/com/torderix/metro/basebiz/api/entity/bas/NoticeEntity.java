/*
 * Title, content and link of one notice, readable only.
 */
package com.torderix.metro.basebiz.api.entity.bas;

/**
 * 一条公告。
 */
public class NoticeEntity {

    private String msgTitle;
    private String msgContent;
    private String msgUrl;

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgUrl() {
        return msgUrl;
    }
}
