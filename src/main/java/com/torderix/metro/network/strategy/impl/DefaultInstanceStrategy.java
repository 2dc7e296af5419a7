/*
 * Builds a strategy's Retrofit through RetrofitFactory, using the config of its key and an
 * interceptor list that starts with StrategyInterceptor. On each request, that interceptor fetches
 * the current config and adds the strategy's headers the request lacks. It then reads the body and
 * signs it with a fresh timestamp.
 */
package com.torderix.metro.network.strategy.impl;

import com.torderix.metro.network.BwtHttpConfig;
import com.torderix.metro.network.BwtHttpManager;
import com.torderix.metro.network.RetrofitFactory;
import com.torderix.metro.network.strategy.HttpStrategyContext;
import com.torderix.metro.network.strategy.IInstanceStrategy;
import com.torderix.metro.network.strategy.ISignatureStrategy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;
import retrofit2.Retrofit;

/**
 * 默认实例策略：a Retrofit from the strategy's config whose first interceptor adds the strategy's
 * headers and signature to each request.
 */
public class DefaultInstanceStrategy implements IInstanceStrategy {

    @Override
    public Retrofit createRetrofit(HttpStrategyContext strategyContext, List<Interceptor> interceptors) {
        List<Interceptor> all = new ArrayList<>();
        // Placed first so the caller's interceptors see the headers and signature already added. A
        // null list means there are no extra interceptors.
        all.add(new StrategyInterceptor(strategyContext));
        if (interceptors != null) {
            all.addAll(interceptors);
        }
        return RetrofitFactory.createCustomRetrofit(
                BwtHttpManager.getInstance().getHttpConfig(strategyContext.getStrategyKey()), all);
    }

    static class StrategyInterceptor implements Interceptor {
        private final HttpStrategyContext strategyContext;

        StrategyInterceptor(HttpStrategyContext strategyContext) {
            this.strategyContext = strategyContext;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // The config is read per request, so a later setLanguage shows in the headers.
            BwtHttpConfig config = BwtHttpManager.getInstance().getHttpConfig(strategyContext.getStrategyKey());
            Request request = chain.request();
            Headers.Builder headers = request.headers().newBuilder();
            for (Map.Entry<String, String> header : strategyContext.getHeaderStrategy().getHeaders(config).entrySet()) {
                // A header the request already has wins. Example: a token from
                // BaseApi.getHeaderMap stays even when the header strategy supplies a different
                // one.
                if (request.header(header.getKey()) == null) {
                    headers.addUnsafeNonAscii(header.getKey(), header.getValue());
                }
            }
            String body = "";
            if (request.body() != null) {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                // The body is written into a buffer and read as UTF-8, so the signature covers the
                // bytes being sent. A request without a body signs "".
                body = buffer.readUtf8();
            }
            String timestamp = String.valueOf(System.currentTimeMillis());
            String sign = strategyContext.getSignatureStrategy().sign(config, timestamp, body);
            if (sign != null) {
                // set replaces any timestamp or sign header the request brought, so the pair
                // always matches the signed text.
                headers.set("timestamp", timestamp);
                headers.set(ISignatureStrategy.HEADER_SIGN, sign);
            }
            return chain.proceed(request.newBuilder().headers(headers.build()).build());
        }
    }
}
