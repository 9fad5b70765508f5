/*
 * Builds the main Retrofit from an AuthInterceptor, an HttpLoggingInterceptor, an
 * ApiAnalyticsInterceptor, a Gson and a Context via NetworkModule.INSTANCE.provideMainRetrofit.
 * get asks each of the five providers on every call, casts the results and hands them to the
 * static provideMainRetrofit. Callers that already hold the objects can call that method directly.
 */
package com.ralrizo.platform.core.network;

import Z5.c_2;

import android.content.Context;

import api.analytics.ApiAnalyticsInterceptor;

import com.ralrizo.platform.core.network.auth.interceptors.AuthInterceptor;
import com.google.gson.Gson;

import retrofit2.Retrofit;

import okhttp3.logging.HttpLoggingInterceptor;

import x6.a_2;

public final class NetworkModule_ProvideMainRetrofitFactory implements c_2 {
    private final a_2 apiAnalyticsInterceptorProvider;
    private final a_2 authInterceptorProvider;
    private final a_2 contextProvider;
    private final a_2 gsonProvider;
    private final a_2 loggingInterceptorProvider;

    /**
     * All parameters are a_2, so their order is not type-checked. Auth comes first here, while the
     * other Retrofit factories start with logging.
     */
    public NetworkModule_ProvideMainRetrofitFactory(a_2 authInterceptorProvider, a_2 loggingInterceptorProvider, a_2 apiAnalyticsInterceptorProvider, a_2 gsonProvider, a_2 contextProvider) {
        this.authInterceptorProvider = authInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.apiAnalyticsInterceptorProvider = apiAnalyticsInterceptorProvider;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call returns a new factory that wraps the given providers.
     */
    public static NetworkModule_ProvideMainRetrofitFactory create(a_2 authInterceptorProvider, a_2 loggingInterceptorProvider, a_2 apiAnalyticsInterceptorProvider, a_2 gsonProvider, a_2 contextProvider) {
        return new NetworkModule_ProvideMainRetrofitFactory(authInterceptorProvider, loggingInterceptorProvider, apiAnalyticsInterceptorProvider, gsonProvider, contextProvider);
    }

    public static Retrofit provideMainRetrofit(AuthInterceptor authInterceptor, HttpLoggingInterceptor loggingInterceptor, ApiAnalyticsInterceptor apiAnalyticsInterceptor, Gson gson, Context context) {
        Retrofit provideMainRetrofit = NetworkModule.INSTANCE.provideMainRetrofit(authInterceptor, loggingInterceptor, apiAnalyticsInterceptor, gson, context);
        // The Retrofit passes through s0.c_2.u and is returned unchanged.
        s0.c_2.u(provideMainRetrofit);
        return provideMainRetrofit;
    }

    @Override
    public Retrofit get() {
        // A provider that returns the wrong type surfaces here as a ClassCastException at the
        // matching cast.
        return provideMainRetrofit((AuthInterceptor) this.authInterceptorProvider.get(), (HttpLoggingInterceptor) this.loggingInterceptorProvider.get(), (ApiAnalyticsInterceptor) this.apiAnalyticsInterceptorProvider.get(), (Gson) this.gsonProvider.get(), (Context) this.contextProvider.get());
    }
}
