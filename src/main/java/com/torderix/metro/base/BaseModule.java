package com.torderix.metro.base;

/**
 * Module base. The modules the registry loads (see com.torderix.modulemanager) are plain classes
 * with {@code init(Context)} and an optional {@code rearInit(Context)}; this holds the state they
 * share.
 */
public class BaseModule {
    /**
     * True while one of the app's activities is started (the app is in the foreground).
     */
    public static boolean IS_ACTIVE = false;
}
