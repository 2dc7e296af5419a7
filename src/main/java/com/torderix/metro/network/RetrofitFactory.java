/*
 * Builds a Retrofit from one BwtHttpConfig: an OkHttp client with that config's timeouts and the
 * given interceptors, a Gson converter and an RxJava2 call adapter.
 */
package com.torderix.metro.network;

import android.text.TextUtils;

import com.torderix.metro.network.converter.GsonConverterFactory;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit create 工厂方法类
 *
 */
public class RetrofitFactory {

    /**
     * 【创建自定义Retrofit】
     * @param bwtHttpConfig 请求参数
     * @param interceptors 拦截器，可为null
     * @return 创建的Retrofit
     */
    public static Retrofit createCustomRetrofit(BwtHttpConfig bwtHttpConfig, List<Interceptor> interceptors)
    {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(bwtHttpConfig.getConnectTimeout(), bwtHttpConfig.getConnectTimeUnit())
                .readTimeout(bwtHttpConfig.getReadTimeout(), bwtHttpConfig.getReadTimeUnit());
        // A null list adds nothing; otherwise interceptors are added in list order.
        if(null != interceptors)
        {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        OkHttpClient client = builder.build();

        // The converter takes its context from BwtHttpManager, so that manager must be initialized
        // first.
        Retrofit.Builder b = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(BwtHttpManager.getInstance().getApplicationContext()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // The base URL is applied only when non-empty; Retrofit's build throws
        // IllegalStateException if no base URL was set.
        if(!TextUtils.isEmpty(bwtHttpConfig.getBaseUrl()))
        {
            b.baseUrl(bwtHttpConfig.getBaseUrl());
        }

        return b.build();
    }
}
