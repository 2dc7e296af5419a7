package com.torderix.metro.basebiz.api.entity.bas;

/**
 * 一条公告（南京），handed on to the notice detail page as JSON.
 */
public class NoticeEntityForNanjing extends NoticeEntity {

    /** Kept for the detail page, which gets the notice as JSON. */
    private String publishTime;
}
