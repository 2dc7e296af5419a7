/*
 * A generic callback that takes two arguments and returns nothing.
 */
package com.torderix.newsdk.qrcode.callback;

public interface PairCallback<A, B> {

    void invoke(A a, B b);
}
