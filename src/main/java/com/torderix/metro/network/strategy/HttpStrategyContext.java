/*
 * Bundles what one strategy key needs. DefaultInstanceStrategy builds the Retrofit from this
 * context, and its interceptor calls the header and signature strategies on every request.
 */
package com.torderix.metro.network.strategy;

import retrofit2.Retrofit;

/**
 * 网络策略：a key with its header, signature and instance strategies, and the Retrofit built
 * from them.
 */
public class HttpStrategyContext {

    /**
     * Final, because the interceptor uses it on every request to look up the strategy's
     * BwtHttpConfig.
     */
    private final String strategyKey;
    /**
     * This and signatureStrategy must both be set before the first request, because the
     * interceptor calls them without a null check.
     */
    private IHeaderStrategy headerStrategy;
    private ISignatureStrategy signatureStrategy;
    private IInstanceStrategy instanceStrategy;
    private Retrofit retrofitInstance;

    public HttpStrategyContext(String strategyKey) {
        this.strategyKey = strategyKey;
    }

    public String getStrategyKey() {
        return strategyKey;
    }

    public IHeaderStrategy getHeaderStrategy() {
        return headerStrategy;
    }

    public void setHeaderStrategy(IHeaderStrategy headerStrategy) {
        this.headerStrategy = headerStrategy;
    }

    public ISignatureStrategy getSignatureStrategy() {
        return signatureStrategy;
    }

    public void setSignatureStrategy(ISignatureStrategy signatureStrategy) {
        this.signatureStrategy = signatureStrategy;
    }

    public IInstanceStrategy getInstanceStrategy() {
        return instanceStrategy;
    }

    public void setInstanceStrategy(IInstanceStrategy instanceStrategy) {
        this.instanceStrategy = instanceStrategy;
    }

    public Retrofit getRetrofitInstance() {
        return retrofitInstance;
    }

    public void setRetrofitInstance(Retrofit retrofitInstance) {
        this.retrofitInstance = retrofitInstance;
    }
}
