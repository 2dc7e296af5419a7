/*
 * Holds an MD5 hash string and a path for the route file; both can only be read.
 */
package com.torderix.metro.basebiz.api.entity;

/**
 * 路由文件的版本（hash）与下载地址。
 */
public class RouteResult {

    private String hashMd5;
    private String path;

    public String getHashMd5() {
        return hashMd5;
    }

    public String getPath() {
        return path;
    }
}
