/*
 * Holds a list of notices, each with an id and a title; only the title can be changed.
 */
package com.torderix.msx.uiwidget.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The delay notices of the lines.
 */
public class DelayNoticeEntity {
    private List<DelayNotice> notices;

    public List<DelayNotice> getNotices() {
        // Never returns null. A missing list gives a new empty one that is not stored, so adding
        // to it changes nothing.
        return notices == null ? new ArrayList<DelayNotice>() : notices;
    }

    public static class DelayNotice {
        private String noticeId;
        private String title;

        public String getNoticeId() {
            return noticeId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
