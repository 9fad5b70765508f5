package com.ralrizo.platform.core.network;

import Z5.c_2;

import com.ralrizo.platform.core.upload.domain.api.VPNUploadApi;

import o9.Q_2;

import x6.a_2;

public final class NetworkModule_ProvideVPNUploadApiFactory implements c_2 {
    private final a_2 retrofitProvider;

    public NetworkModule_ProvideVPNUploadApiFactory(a_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static NetworkModule_ProvideVPNUploadApiFactory create(a_2 retrofitProvider) {
        return new NetworkModule_ProvideVPNUploadApiFactory(retrofitProvider);
    }

    /**
     * Static form builds the API from a Q_2 the caller already holds.
     */
    public static VPNUploadApi provideVPNUploadApi(Q_2 retrofit) {
        VPNUploadApi provideVPNUploadApi = NetworkModule.INSTANCE.provideVPNUploadApi(retrofit);
        s0.c_2.u(provideVPNUploadApi);
        return provideVPNUploadApi;
    }

    @Override
    public VPNUploadApi get() {
        // The provider is asked on each get(); a result that is not a Q_2 fails here with a cast
        // error.
        return provideVPNUploadApi((Q_2) this.retrofitProvider.get());
    }
}
