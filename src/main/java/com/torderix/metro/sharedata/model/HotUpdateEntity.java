/*
 * A read-only holder of the three strings in a hot-update answer: version, download address and
 * MD5. Any value the answer lacks stays null.
 */
package com.torderix.metro.sharedata.model;

/**
 * Answer of a hot-update check: the module file's version, where to download it and its MD5.
 */
public class HotUpdateEntity {
    private String moduleVersion;
    private String fileAddress;
    private String fileMd5;

    public String getModuleVersion() {
        return moduleVersion;
    }

    public String getFileAddress() {
        return fileAddress;
    }

    public String getFileMd5() {
        return fileMd5;
    }
}
