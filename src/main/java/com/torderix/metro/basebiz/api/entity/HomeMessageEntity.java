/*
 * Title and link of one home-page message, readable only; the fields have no setters.
 */
package com.torderix.metro.basebiz.api.entity;

/**
 * 首页的一条消息。
 */
public class HomeMessageEntity {

    private String msg_title;
    private String msg_url;

    public String getMsg_title() {
        return msg_title;
    }

    public String getMsg_url() {
        return msg_url;
    }
}
