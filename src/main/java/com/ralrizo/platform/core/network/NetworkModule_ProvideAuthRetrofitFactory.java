/*
 * Builds the auth Retrofit from an OkHttpClient and a Gson via
 * NetworkModule.INSTANCE.provideAuthRetrofit. get pulls both from its providers, while the static
 * method serves callers that already hold them.
 */
package com.ralrizo.platform.core.network;

import okhttp3.OkHttpClient;

import Z5.c_2;

import com.google.gson.Gson;

import retrofit2.Retrofit;

import x6.a_2;

public final class NetworkModule_ProvideAuthRetrofitFactory implements c_2 {
    private final a_2 gsonProvider;
    private final a_2 okHttpClientProvider;

    public NetworkModule_ProvideAuthRetrofitFactory(a_2 okHttpClientProvider, a_2 gsonProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    public static NetworkModule_ProvideAuthRetrofitFactory create(a_2 okHttpClientProvider, a_2 gsonProvider) {
        return new NetworkModule_ProvideAuthRetrofitFactory(okHttpClientProvider, gsonProvider);
    }

    public static Retrofit provideAuthRetrofit(OkHttpClient okHttpClient, Gson gson) {
        Retrofit provideAuthRetrofit = NetworkModule.INSTANCE.provideAuthRetrofit(okHttpClient, gson);
        // The Retrofit passes through s0.c_2.u and is then returned unchanged.
        s0.c_2.u(provideAuthRetrofit);
        return provideAuthRetrofit;
    }

    @Override
    public Retrofit get() {
        // Both providers are asked anew on every get, and a value of the wrong type fails here
        // with ClassCastException.
        return provideAuthRetrofit((OkHttpClient) this.okHttpClientProvider.get(), (Gson) this.gsonProvider.get());
    }
}
