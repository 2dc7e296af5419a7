package com.torderix.metro.sharedata.event;

/**
 * EventBus event without data.
 */
public class BackToForegroundEvent {
}
