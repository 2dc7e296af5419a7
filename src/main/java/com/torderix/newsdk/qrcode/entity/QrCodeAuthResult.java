package com.torderix.newsdk.qrcode.entity;

/**
 * 扫码登录授权结果, kept as JSON by DataStore.
 */
public class QrCodeAuthResult {
}
