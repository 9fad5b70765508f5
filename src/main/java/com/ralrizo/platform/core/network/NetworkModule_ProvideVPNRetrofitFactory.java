/*
 * Builds the VPN Retrofit from an OkHttpClient and a Gson via
 * NetworkModule.INSTANCE.provideVPNRetrofit, taking the same inputs as the auth Retrofit factory.
 * get pulls both from providers on each call, and the static form serves callers that already hold
 * them.
 */
package com.ralrizo.platform.core.network;

import okhttp3.OkHttpClient;

import Z5.c_2;

import com.google.gson.Gson;

import retrofit2.Retrofit;

import x6.a_2;

public final class NetworkModule_ProvideVPNRetrofitFactory implements c_2 {
    private final a_2 gsonProvider;
    private final a_2 okHttpClientProvider;

    public NetworkModule_ProvideVPNRetrofitFactory(a_2 okHttpClientProvider, a_2 gsonProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    public static NetworkModule_ProvideVPNRetrofitFactory create(a_2 okHttpClientProvider, a_2 gsonProvider) {
        return new NetworkModule_ProvideVPNRetrofitFactory(okHttpClientProvider, gsonProvider);
    }

    public static Retrofit provideVPNRetrofit(OkHttpClient okHttpClient, Gson gson) {
        Retrofit provideVPNRetrofit = NetworkModule.INSTANCE.provideVPNRetrofit(okHttpClient, gson);
        // The Retrofit passes through s0.c_2.u before it is returned.
        s0.c_2.u(provideVPNRetrofit);
        return provideVPNRetrofit;
    }

    @Override
    public Retrofit get() {
        // A wrong type from either provider fails with ClassCastException.
        return provideVPNRetrofit((OkHttpClient) this.okHttpClientProvider.get(), (Gson) this.gsonProvider.get());
    }
}
