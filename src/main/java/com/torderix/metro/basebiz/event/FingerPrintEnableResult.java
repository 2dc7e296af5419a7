package com.torderix.metro.basebiz.event;

/**
 * 指纹登录已开启。
 */
public class FingerPrintEnableResult {
}
