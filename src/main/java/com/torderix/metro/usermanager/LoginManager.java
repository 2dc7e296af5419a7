/*
 * Holds one eagerly created instance whose login API flag is set through setApiNew.
 */
package com.torderix.metro.usermanager;

/**
 * Login module settings.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    /**
     * False until setApiNew is called.
     */
    private boolean mApiNew;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Whether login uses the new (gateway) API. */
    public void setApiNew(boolean apiNew) {
        mApiNew = apiNew;
    }
}
