/*
 * Builds the OkHttpClient from a logging interceptor, an analytics interceptor and a Context via
 * NetworkModule.INSTANCE.provideOkHttpClient. get asks the three providers on each call and hands
 * the cast results to the static provideOkHttpClient. No auth interceptor is among its inputs, and
 * each create returns a new factory.
 */
package com.ralrizo.platform.core.network;

import okhttp3.OkHttpClient;

import Z5.c_2;

import android.content.Context;

import api.analytics.ApiAnalyticsInterceptor;

import okhttp3.logging.HttpLoggingInterceptor;

import x6.a_2;

public final class NetworkModule_ProvideOkHttpClientFactory implements c_2 {
    private final a_2 apiAnalyticsInterceptorProvider;
    private final a_2 contextProvider;
    private final a_2 loggingInterceptorProvider;

    /**
     * All three parameters are a_2, so the order logging, analytics, context is kept only by
     * convention.
     */
    public NetworkModule_ProvideOkHttpClientFactory(a_2 loggingInterceptorProvider, a_2 apiAnalyticsInterceptorProvider, a_2 contextProvider) {
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.apiAnalyticsInterceptorProvider = apiAnalyticsInterceptorProvider;
        this.contextProvider = contextProvider;
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(a_2 loggingInterceptorProvider, a_2 apiAnalyticsInterceptorProvider, a_2 contextProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(loggingInterceptorProvider, apiAnalyticsInterceptorProvider, contextProvider);
    }

    /**
     * Returns OkHttpClient, the type the auth and VPN Retrofit factories take as okHttpClient.
     */
    public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor, ApiAnalyticsInterceptor apiAnalyticsInterceptor, Context context) {
        OkHttpClient provideOkHttpClient = NetworkModule.INSTANCE.provideOkHttpClient(loggingInterceptor, apiAnalyticsInterceptor, context);
        // The client passes through s0.c_2.u before it is returned.
        s0.c_2.u(provideOkHttpClient);
        return provideOkHttpClient;
    }

    @Override
    public OkHttpClient get() {
        // Casts follow constructor order, and a mismatch raises ClassCastException.
        return provideOkHttpClient((HttpLoggingInterceptor) this.loggingInterceptorProvider.get(), (ApiAnalyticsInterceptor) this.apiAnalyticsInterceptorProvider.get(), (Context) this.contextProvider.get());
    }
}
