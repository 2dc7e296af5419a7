/*
 * Receives the QR code text or a failure code and message.
 */
package com.torderix.newsdk.qrcode.bwtinterface;

/**
 * 二维码结果, answered on the main thread.
 */
public interface OnGetQrCodeCallBack {

    void onSuccess(String qrCode);

    void onFail(String code, String msg);
}
