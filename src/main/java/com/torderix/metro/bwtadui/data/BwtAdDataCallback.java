/*
 * Delivers either the value read from the advert cache or the error that stopped the read.
 */
package com.torderix.metro.bwtadui.data;

/**
 * Answer of a read of cached adverts.
 */
public interface BwtAdDataCallback<T> {
    void onSucc(T t);

    void onError(Throwable throwable);
}
