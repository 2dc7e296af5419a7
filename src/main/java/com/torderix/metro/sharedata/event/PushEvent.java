/*
 * Holds the message's type code, title and content as public fields filled by the constructor.
 */
package com.torderix.metro.sharedata.event;

/**
 * EventBus event: a push message arrived.
 */
public class PushEvent {
    public int type;
    public String title;
    public String content;

    public PushEvent(int type, String title, String content) {
        this.type = type;
        this.title = title;
        this.content = content;
    }
}
