/*
 * Checks the common response envelope before handing off, so handleResult only sees successful
 * BaseResponse answers or values of other types.
 */
package com.torderix.metro.base.mvp.consumer;

import com.torderix.metro.network.exception.ApiException;
import com.torderix.metro.sharedata.model.BaseResponse;

import io.reactivex.functions.Consumer;

/**
 * Success consumer of an API call: hands a successful response to {@link #handleResult(Object)};
 * an answer that reports a failure becomes an {@link ApiException} (its code and message) for the
 * subscription's error consumer.
 */
public class BaseApiResultConsumer<T> implements Consumer<T> {
    @Override
    public void accept(T t) throws Exception {
        // Values that are not a BaseResponse pass straight through unchecked.
        if (t instanceof BaseResponse && !((BaseResponse<?>) t).isSuccessfull()) {
            BaseResponse<?> response = (BaseResponse<?>) t;
            // Throwing inside accept routes the failure to the subscription's error consumer,
            // where BaseApiErrorConsumer sees it as a non-IO error.
            throw new ApiException(response.getErrcode(), response.getErrmsg());
        }
        handleResult(t);
    }

    protected void handleResult(T t) throws Exception {
    }
}
