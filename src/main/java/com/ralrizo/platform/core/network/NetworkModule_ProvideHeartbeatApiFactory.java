package com.ralrizo.platform.core.network;

import Z5.c_2;

import com.ralrizo.platform.core.network.heartbeat.HeartbeatApi;

import retrofit2.Retrofit;

import x6.a_2;

public final class NetworkModule_ProvideHeartbeatApiFactory implements c_2 {
    private final a_2 retrofitProvider;

    public NetworkModule_ProvideHeartbeatApiFactory(a_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static NetworkModule_ProvideHeartbeatApiFactory create(a_2 retrofitProvider) {
        return new NetworkModule_ProvideHeartbeatApiFactory(retrofitProvider);
    }

    /**
     * Static form builds the API from a Retrofit the caller already holds.
     */
    public static HeartbeatApi provideHeartbeatApi(Retrofit retrofit) {
        HeartbeatApi provideHeartbeatApi = NetworkModule.INSTANCE.provideHeartbeatApi(retrofit);
        s0.c_2.u(provideHeartbeatApi);
        return provideHeartbeatApi;
    }

    @Override
    public HeartbeatApi get() {
        // The provider is asked on each get(); a result that is not a Retrofit fails here with a cast
        // error.
        return provideHeartbeatApi((Retrofit) this.retrofitProvider.get());
    }
}
