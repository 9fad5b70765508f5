package com.ralrizo.platform.core.network;

import D8.x_2;

import Z5.c_2;

import com.google.gson.Gson;

import o9.Q_2;

import x6.a_2;

public final class NetworkModule_ProvideVPNRetrofitFactory implements c_2 {
    private final a_2 gsonProvider;
    private final a_2 okHttpClientProvider;

    /**
     * Client provider comes first and Gson provider second; create() and get() keep that order.
     */
    public NetworkModule_ProvideVPNRetrofitFactory(a_2 okHttpClientProvider, a_2 gsonProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    public static NetworkModule_ProvideVPNRetrofitFactory create(a_2 okHttpClientProvider, a_2 gsonProvider) {
        return new NetworkModule_ProvideVPNRetrofitFactory(okHttpClientProvider, gsonProvider);
    }

    public static Q_2 provideVPNRetrofit(x_2 okHttpClient, Gson gson) {
        Q_2 provideVPNRetrofit = NetworkModule.INSTANCE.provideVPNRetrofit(okHttpClient, gson);
        s0.c_2.u(provideVPNRetrofit);
        return provideVPNRetrofit;
    }

    @Override
    public Q_2 get() {
        // Both providers are queried on every get(), and each result is cast before the module
        // builds the Retrofit.
        return provideVPNRetrofit((x_2) this.okHttpClientProvider.get(), (Gson) this.gsonProvider.get());
    }
}
