/*
 * Adds nothing to ApiException; the type alone marks a signature mismatch.
 */
package com.torderix.metro.network.exception;

/**
 * 验签错误：the answer's signature does not match the strategy's public key.
 */
public class SignInvalidException extends ApiException {

    public SignInvalidException(String code, String message, String api) {
        super(code, message, api);
    }
}
