package com.torderix.jsbridge.bridge;

/**
 * A bridge module: a class with a static getModuleName() and static {@link com.torderix.jsbridge.annotation.JsNativeMethod} methods.
 */
public interface IBridgeImpl {
}
