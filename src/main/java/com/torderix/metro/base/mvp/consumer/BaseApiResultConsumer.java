package com.torderix.metro.base.mvp.consumer;

import io.reactivex.functions.Consumer;

/**
 * Success consumer of an API call: hands the response to {@link #handleResult(Object)}.
 */
public class BaseApiResultConsumer<T> implements Consumer<T> {
    @Override
    public void accept(T t) throws Exception {
        handleResult(t);
    }

    protected void handleResult(T t) throws Exception {
    }
}
