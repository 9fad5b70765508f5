package com.ralrizo.platform.core.network;

import Z5.c_2;

import com.ralrizo.platform.core.upload.domain.api.VPNUploadApi;

import retrofit2.Retrofit;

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
     * Static form builds the API from a Retrofit the caller already holds.
     */
    public static VPNUploadApi provideVPNUploadApi(Retrofit retrofit) {
        VPNUploadApi provideVPNUploadApi = NetworkModule.INSTANCE.provideVPNUploadApi(retrofit);
        s0.c_2.u(provideVPNUploadApi);
        return provideVPNUploadApi;
    }

    @Override
    public VPNUploadApi get() {
        // The provider is asked on each get(); a result that is not a Retrofit fails here with a cast
        // error.
        return provideVPNUploadApi((Retrofit) this.retrofitProvider.get());
    }
}
