package com.ralrizo.platform.core.network;

import Z5.c_2;

import com.ralrizo.platform.core.upload.domain.api.DataPlatformUploadApi;

import retrofit2.Retrofit;

import x6.a_2;

public final class NetworkModule_ProvideDataPlatformUploadApiFactory implements c_2 {
    private final a_2 retrofitProvider;

    public NetworkModule_ProvideDataPlatformUploadApiFactory(a_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static NetworkModule_ProvideDataPlatformUploadApiFactory create(a_2 retrofitProvider) {
        return new NetworkModule_ProvideDataPlatformUploadApiFactory(retrofitProvider);
    }

    /**
     * Static form builds the API from a Retrofit the caller already holds, without a provider.
     */
    public static DataPlatformUploadApi provideDataPlatformUploadApi(Retrofit retrofit) {
        DataPlatformUploadApi provideDataPlatformUploadApi = NetworkModule.INSTANCE.provideDataPlatformUploadApi(retrofit);
        s0.c_2.u(provideDataPlatformUploadApi);
        return provideDataPlatformUploadApi;
    }

    @Override
    public DataPlatformUploadApi get() {
        // The provider is asked on each get(); a result that is not a Retrofit fails here with
        // ClassCastException.
        return provideDataPlatformUploadApi((Retrofit) this.retrofitProvider.get());
    }
}
