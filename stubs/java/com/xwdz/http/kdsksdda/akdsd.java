package com.xwdz.http.kdsksdda;

import com.xwdz.http.core.kdsksdda_2;

/**
 * Stand-in for the HTTP library's string callback (com.xwdz.http, shortened names), called on the
 * main thread.
 */
public abstract class akdsd {

    /** success with the answer's body */
    public abstract void kdsksdda(String result);

    /** the call has finished */
    public abstract void ddksa();

    /** failure */
    public void kdsksdda(kdsksdda_2 call, Throwable e) {
        System.err.println("EasyHttp " + call.getRequest() + ": " + e);
    }
}
