/*
 * Wraps the home-page message list; rows stays null unless it is filled reflectively.
 */
package com.torderix.metro.basebiz.api.entity;

import java.util.List;

/**
 * 首页消息列表。
 */
public class HomeMessagesResponse {

    private List<HomeMessageEntity> rows;

    public List<HomeMessageEntity> getRows() {
        return rows;
    }
}
