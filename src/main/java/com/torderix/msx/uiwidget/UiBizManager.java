package com.torderix.msx.uiwidget;

/**
 * Widget settings the app makes at its start.
 */
public class UiBizManager {
    private static final UiBizManager INSTANCE = new UiBizManager();
    private String mOssUploadType = "";

    public static UiBizManager getInstance() {
        return INSTANCE;
    }

    /** "gateway": images are uploaded to (and relative paths load from) the gateway's store. */
    public void setOssUploadType(String ossUploadType) {
        mOssUploadType = ossUploadType;
    }

    public boolean isGateway() {
        return "gateway".equals(mOssUploadType);
    }
}
