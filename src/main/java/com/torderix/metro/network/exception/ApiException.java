/*
 * Carries the server's error code and the request path when one was given. It also carries a flag
 * that the error handling sets once it has dealt with the error. The subclasses tell the failure
 * kinds apart.
 */
package com.torderix.metro.network.exception;

/**
 * 接口错误：服务端返回的错误码与错误信息。
 */
public class ApiException extends RuntimeException {

    private final String code;
    private final String api;
    /**
     * The only mutable field, and it starts false.
     */
    private boolean handled;

    public ApiException(String code, String message) {
        this(code, message, null);
    }

    public ApiException(String code, String message, String api) {
        super(message);
        this.code = code;
        this.api = api;
    }

    public String getCode() {
        return code;
    }

    /** The path of the request that failed, when known. */
    public String getApi() {
        return api;
    }

    /** True once the global error handling showed a dialog for it. */
    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }
}
