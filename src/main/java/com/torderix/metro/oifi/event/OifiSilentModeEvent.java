package com.torderix.metro.oifi.event;

/**
 * Posted on the EventBus when the sound-wave mode (silent or manual) has been saved.
 */
public class OifiSilentModeEvent {
}
