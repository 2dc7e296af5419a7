/*
 * Stand-in for the SimpleDownloader library (com.xthpasserby.lib), which no registry serves:
 * the builder of a download task (address, folder, file name, listener), written from its caller
 * CommBizManager.newDownloadRouteFile.
 */
package com.xthpasserby.lib;

public class SimpleDownloader {

    private static final SimpleDownloader INSTANCE = new SimpleDownloader();

    private String url;
    private String filePath;
    private String fileName;
    private DownloadTask.ITaskStatusListener listener;

    public static SimpleDownloader getInstance() {
        return INSTANCE;
    }

    public SimpleDownloader url(String url) {
        this.url = url;
        return this;
    }

    public SimpleDownloader filePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public SimpleDownloader fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public SimpleDownloader setTaskStatusChangeListener(DownloadTask.ITaskStatusListener listener) {
        this.listener = listener;
        return this;
    }

    /** A task of what was set so far; the builder starts afresh. */
    public DownloadTask buildTask() {
        DownloadTask task = new DownloadTask(url, filePath, fileName, listener);
        url = null;
        filePath = null;
        fileName = null;
        listener = null;
        return task;
    }
}
