/*
 * Process-wide singleton holding the avatar upload type. setOssUploadType stores the value and
 * isGateway compares it with "gateway" case-sensitively, so null or any other value reads as not
 * gateway.
 */
package com.torderix.msx.uiwidget;

/**
 * UI component settings: how uploaded pictures (avatars) are stored and addressed.
 */
public class UiBizManager {
    private static final String OSS_UPLOAD_TYPE_GATEWAY = "gateway";
    private static final UiBizManager INSTANCE = new UiBizManager();

    private String mOssUploadType;

    public static UiBizManager getInstance() {
        return INSTANCE;
    }

    public void setOssUploadType(String ossUploadType) {
        mOssUploadType = ossUploadType;
    }

    /** Pictures go through the gateway's storage. */
    public boolean isGateway() {
        return OSS_UPLOAD_TYPE_GATEWAY.equals(mOssUploadType);
    }
}
