/*
 * Joins segments into one slash-separated key: appPath returns the same builder so calls chain,
 * and toString reads the key built so far.
 */
package com.torderix.modulemanager;

/**
 * Builds the key of a module config value: {@code new BwtConfigPath().appPath("appInfo")
 * .appPath("release").appPath("apiDomain").toString()} is {@code "appInfo/release/apiDomain"}.
 */
public class BwtConfigPath {
    public static final String SEPARATOR = "/";

    private final StringBuilder mPath = new StringBuilder();

    public BwtConfigPath appPath(String name) {
        // The separator goes only between segments, so the key never starts with a slash.
        if (mPath.length() > 0) {
            mPath.append(SEPARATOR);
        }
        mPath.append(name);
        return this;
    }

    @Override
    public String toString() {
        return mPath.toString();
    }
}
