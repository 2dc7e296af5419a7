/*
 * Stand-in for the SimpleDownloader library (com.xthpasserby.lib), which no registry serves:
 * the end states of a download task, as CommBizManager reads them.
 */
package com.xthpasserby.lib;

public enum DownloadStatus {
    SUCCESS,
    FAILURE,
    CANCEL
}
