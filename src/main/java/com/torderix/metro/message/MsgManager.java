/*
 * Holds the message API flag in one process-wide instance; it starts false and setApiNew
 * overwrites it.
 */
package com.torderix.metro.message;

/**
 * Message module settings.
 */
public class MsgManager {
    private static final MsgManager INSTANCE = new MsgManager();

    private boolean mApiNew;

    public static MsgManager getInstance() {
        return INSTANCE;
    }

    /** Whether messages use the new (gateway) API. */
    public void setApiNew(boolean apiNew) {
        mApiNew = apiNew;
    }
}
