/*
 * Builds a strategy's Retrofit from its context and the extra interceptors, which
 * DefaultInstanceStrategy runs after its own.
 */
package com.torderix.metro.network.strategy;

import java.util.List;

import okhttp3.Interceptor;
import retrofit2.Retrofit;

/**
 * 实例策略：builds the Retrofit instance of a strategy.
 */
public interface IInstanceStrategy {
    Retrofit createRetrofit(HttpStrategyContext strategyContext, List<Interceptor> interceptors);
}
