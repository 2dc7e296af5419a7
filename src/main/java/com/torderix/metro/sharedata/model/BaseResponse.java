/*
 * A generic read-only wrapper whose payload type T is chosen by each API, such as TabbarsEntity
 * for the tab bar query. Unset fields stay false or null.
 */
package com.torderix.metro.sharedata.model;

/**
 * Envelope of every API answer: {"isSuccessfull": true, "errcode": "...", "errmsg": "...",
 * "result": ...}.
 */
public class BaseResponse<T> {
    private boolean isSuccessfull;
    private String errcode;
    private String errmsg;
    private T result;

    public boolean isSuccessfull() {
        return isSuccessfull;
    }

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getResult() {
        return result;
    }
}
