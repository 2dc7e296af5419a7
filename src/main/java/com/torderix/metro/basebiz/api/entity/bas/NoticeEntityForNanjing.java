package com.torderix.metro.basebiz.api.entity.bas;

/**
 * 一条公告（南京），handed on to the notice detail page as JSON.
 */
public class NoticeEntityForNanjing {

    private String msgTitle;
    private String msgContent;
    private String msgUrl;
    private String publishTime;

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgUrl() {
        return msgUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }
}
