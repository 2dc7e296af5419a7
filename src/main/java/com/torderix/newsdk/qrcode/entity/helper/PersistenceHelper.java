package com.torderix.newsdk.qrcode.entity.helper;

import com.torderix.newsdk.qrcode.QrCodeFacade;
import com.torderix.newsdk.qrcode.storage.DataStore;

/**
 * 本地缓存: clears the session and every key DataStore keeps. The storage is set up by
 * checkSdkAuth; before that there is nothing of this process to clear.
 */
public class PersistenceHelper {

    private static final PersistenceHelper instance = new PersistenceHelper();

    public static PersistenceHelper getInstance() {
        return instance;
    }

    public void clear() {
        if (QrCodeFacade.isInitialized()) {
            DataStore.clearAll();
        }
    }
}
