/*
 * Carries a call's outcome, message and payload of type T behind read-only getters. Nothing here
 * sets them, so they stay false and null.
 */
package com.evsadex.obvefen.network;

/**
 * The station service's response envelope: whether the call succeeded, its message and its payload.
 */
public class ResponseData<T> {
    private boolean successful;
    private String message;
    private T payload;

    public boolean isSuccessful() {
        return successful;
    }

    public String getMessage() {
        return message;
    }

    public T getPayload() {
        return payload;
    }
}
