/*
 * Adds no fields of its own; the code, message and path go straight to ApiException.
 */
package com.torderix.metro.network.exception;

/**
 * 请求非200：the server answered with an HTTP status other than 2xx.
 */
public class RequestFailException extends ApiException {

    public RequestFailException(String code, String message, String api) {
        super(code, message, api);
    }
}
