package com.ralrizo.platform.core.network;

import Z5.c_2;

import com.ralrizo.platform.core.upload.domain.api.DeviceDetailsUploadApi;

import retrofit2.Retrofit;

import x6.a_2;

public final class NetworkModule_ProvideDeviceDetailsUploadApiFactory implements c_2 {
    private final a_2 retrofitProvider;

    public NetworkModule_ProvideDeviceDetailsUploadApiFactory(a_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static NetworkModule_ProvideDeviceDetailsUploadApiFactory create(a_2 retrofitProvider) {
        return new NetworkModule_ProvideDeviceDetailsUploadApiFactory(retrofitProvider);
    }

    /**
     * Static form builds the API from a Retrofit the caller already holds, without a provider.
     */
    public static DeviceDetailsUploadApi provideDeviceDetailsUploadApi(Retrofit retrofit) {
        DeviceDetailsUploadApi provideDeviceDetailsUploadApi = NetworkModule.INSTANCE.provideDeviceDetailsUploadApi(retrofit);
        s0.c_2.u(provideDeviceDetailsUploadApi);
        return provideDeviceDetailsUploadApi;
    }

    @Override
    public DeviceDetailsUploadApi get() {
        // The provider is asked on each get(); a result that is not a Retrofit fails here with
        // ClassCastException.
        return provideDeviceDetailsUploadApi((Retrofit) this.retrofitProvider.get());
    }
}
