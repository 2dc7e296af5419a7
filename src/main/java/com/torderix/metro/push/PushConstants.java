/*
 * Holds one process-wide value in a static field. getApplicationType returns whatever
 * setApplicationType last stored, and null before the first set.
 */
package com.torderix.metro.push;

/**
 * Push settings read when a message is handled.
 */
public class PushConstants {
    /** The app's ad application type (module config appInfo/adAppType), passed on in station push pages. */
    private static String sApplicationType;

    public static String getApplicationType() {
        return sApplicationType;
    }

    public static void setApplicationType(String applicationType) {
        sApplicationType = applicationType;
    }
}
