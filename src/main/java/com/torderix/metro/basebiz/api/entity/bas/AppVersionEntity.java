/*
 * Read-only answer to a version check: whether something newer exists, its name, description,
 * download link and a force flag.
 */
package com.torderix.metro.basebiz.api.entity.bas;

/**
 * 新版本信息：whether the server has a newer version than the one asked about, and that version.
 */
public class AppVersionEntity {

    private boolean hasNewVersion;
    private String versionName;
    private String description;
    private String downloadUrl;
    /**
     * A primitive, so it reads false when nothing sets it.
     */
    private boolean forceUpdate;

    public boolean isHasNewVersion() {
        return hasNewVersion;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
