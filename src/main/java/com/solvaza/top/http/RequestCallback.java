/*
 * Receives the outcome of a request: a Throwable on failure, a string on success.
 */
package com.solvaza.top.http;

public interface RequestCallback {

    void onFail(Throwable t);

    void onSuccess(String str);
}
