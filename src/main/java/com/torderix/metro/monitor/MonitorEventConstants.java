/*
 * Holds the severity levels passed to MonitorManager's capture calls, listed from lowest to
 * highest.
 */
package com.torderix.metro.monitor;

public class MonitorEventConstants {
    /** The level of a captured event or message. */
    public enum Level {
        DEBUG, INFO, WARNING, ERROR, FATAL
    }
}
