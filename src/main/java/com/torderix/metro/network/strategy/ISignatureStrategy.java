/*
 * Computes a request's signature from the config, a timestamp and the body. When sign returns
 * null, the interceptor sends neither the sign header nor the timestamp header.
 */
package com.torderix.metro.network.strategy;

import com.torderix.metro.network.BwtHttpConfig;

/**
 * 签名策略：the signature of a request, sent in the header {@link #HEADER_SIGN}.
 */
public interface ISignatureStrategy {
    String HEADER_SIGN = "sign";

    /**
     * @param timestamp the request's "timestamp" header
     * @param body      the request body ("" when it has none)
     * @return the signature, or null when the strategy signs nothing
     */
    String sign(BwtHttpConfig config, String timestamp, String body);
}
