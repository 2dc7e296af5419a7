package com.torderix.metro.basebiz.event;

/**
 * 指纹登录已关闭。
 */
public class FingerPrintDisableResult {
}
