/*
 * Called once per request on the zipping thread, with a list that may be empty but is never null.
 */
package com.torderix.metro.logger;

import java.io.File;
import java.util.List;

/**
 * Receives the zipped log files made by {@link Logger#aysnGetLogFiles(ZipLogCallBack)}.
 */
public interface ZipLogCallBack {
    void onSuccess(List<File> fileList);
}
