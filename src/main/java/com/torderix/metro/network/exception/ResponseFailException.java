/*
 * GsonConverterFactory throws it with code "9999", the answer's errmsg and a null path.
 */
package com.torderix.metro.network.exception;

/**
 * 9999错误：the server answered, but reports that it failed to handle the request.
 */
public class ResponseFailException extends ApiException {

    public ResponseFailException(String code, String message, String api) {
        super(code, message, api);
    }
}
