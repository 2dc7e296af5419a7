/*
 * Event that carries the system update info as a public, mutable string.
 */
package com.torderix.metro.basebiz.event;

/**
 * 动态参数已更新：the system update info of the answer.
 */
public class DynamicParamsEvent {

    /**
     * Not set by any constructor; it stays null until the poster assigns it.
     */
    public String updateInfo;
}
