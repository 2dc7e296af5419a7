/*
 * Two public strings set by the constructor; receivers tell events apart by key and read content.
 */
package com.torderix.metro.sharedata.event;

/**
 * EventBus event between business modules: a key naming what happened and its content.
 */
public class CommBizEvent {
    public String key;
    public String content;

    public CommBizEvent(String key, String content) {
        this.key = key;
        this.content = content;
    }
}
