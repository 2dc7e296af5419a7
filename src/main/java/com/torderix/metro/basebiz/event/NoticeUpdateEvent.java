/*
 * Event that delivers the notices for one business type. The list is passed as given.
 */
package com.torderix.metro.basebiz.event;

import com.torderix.metro.basebiz.api.entity.bas.NoticeEntity;
import java.util.List;

/**
 * 一种业务的公告已到（列表可为null）。
 */
public class NoticeUpdateEvent {

    /**
     * Lets a subscriber ignore notices meant for other business types.
     */
    private String bizType;
    private List<NoticeEntity> noticeEntities;

    public NoticeUpdateEvent(String bizType, List<NoticeEntity> noticeEntities) {
        this.bizType = bizType;
        this.noticeEntities = noticeEntities;
    }

    public String getBizType() {
        return bizType;
    }

    public List<NoticeEntity> getNoticeEntities() {
        return noticeEntities;
    }
}
