/*
 * Builds the device-details Retrofit from seven collaborators via
 * NetworkModule.INSTANCE.provideDeviceDetailsRetrofit. Each collaborator comes from its own
 * provider field, and get asks all seven anew on every call before passing them on. The static
 * provideDeviceDetailsRetrofit serves callers that already hold the objects. Unlike the main
 * Retrofit factory, it takes a DynamicBaseUrlInterceptor, device info and preferences, and it
 * takes no auth interceptor.
 */
package com.ralrizo.platform.core.network;

import Z5.c_2;

import android.content.Context;

import api.analytics.ApiAnalyticsInterceptor;

import app.consent3.PreferencesManager;

import app.device.DeviceInfoCollector;

import com.ralrizo.platform.core.network.auth.interceptors.DynamicBaseUrlInterceptor;
import com.google.gson.Gson;

import retrofit2.Retrofit;

import okhttp3.logging.HttpLoggingInterceptor;

import x6.a_2;

public final class NetworkModule_ProvideDeviceDetailsRetrofitFactory implements c_2 {
    private final a_2 apiAnalyticsInterceptorProvider;
    private final a_2 contextProvider;
    /**
     * Supplies a DeviceInfoCollector despite the helper in its name, and get casts its value to
     * that type.
     */
    private final a_2 deviceInfoHelperProvider;
    private final a_2 dynamicBaseUrlInterceptorProvider;
    private final a_2 gsonProvider;
    private final a_2 loggingInterceptorProvider;
    private final a_2 preferencesManagerProvider;

    /**
     * All seven parameters share the type a_2, so a swapped pair still compiles and only fails as
     * a ClassCastException in get. Keep the order logging, analytics, dynamic base URL, device
     * info, preferences, context, Gson.
     */
    public NetworkModule_ProvideDeviceDetailsRetrofitFactory(a_2 loggingInterceptorProvider, a_2 apiAnalyticsInterceptorProvider, a_2 dynamicBaseUrlInterceptorProvider, a_2 deviceInfoHelperProvider, a_2 preferencesManagerProvider, a_2 contextProvider, a_2 gsonProvider) {
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.apiAnalyticsInterceptorProvider = apiAnalyticsInterceptorProvider;
        this.dynamicBaseUrlInterceptorProvider = dynamicBaseUrlInterceptorProvider;
        this.deviceInfoHelperProvider = deviceInfoHelperProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Returns a new factory on each call, unlike the shared instances of the Gson and logging
     * factories.
     */
    public static NetworkModule_ProvideDeviceDetailsRetrofitFactory create(a_2 loggingInterceptorProvider, a_2 apiAnalyticsInterceptorProvider, a_2 dynamicBaseUrlInterceptorProvider, a_2 deviceInfoHelperProvider, a_2 preferencesManagerProvider, a_2 contextProvider, a_2 gsonProvider) {
        return new NetworkModule_ProvideDeviceDetailsRetrofitFactory(loggingInterceptorProvider, apiAnalyticsInterceptorProvider, dynamicBaseUrlInterceptorProvider, deviceInfoHelperProvider, preferencesManagerProvider, contextProvider, gsonProvider);
    }

    public static Retrofit provideDeviceDetailsRetrofit(HttpLoggingInterceptor loggingInterceptor, ApiAnalyticsInterceptor apiAnalyticsInterceptor, DynamicBaseUrlInterceptor dynamicBaseUrlInterceptor, DeviceInfoCollector deviceInfoCollector, PreferencesManager preferencesManager, Context context, Gson gson) {
        Retrofit provideDeviceDetailsRetrofit = NetworkModule.INSTANCE.provideDeviceDetailsRetrofit(loggingInterceptor, apiAnalyticsInterceptor, dynamicBaseUrlInterceptor, deviceInfoCollector, preferencesManager, context, gson);
        // The Retrofit passes through s0.c_2.u before it is returned.
        s0.c_2.u(provideDeviceDetailsRetrofit);
        return provideDeviceDetailsRetrofit;
    }

    @Override
    public Retrofit get() {
        // Providers are asked left to right in constructor order, and each cast must match the
        // type at that position.
        return provideDeviceDetailsRetrofit((HttpLoggingInterceptor) this.loggingInterceptorProvider.get(), (ApiAnalyticsInterceptor) this.apiAnalyticsInterceptorProvider.get(), (DynamicBaseUrlInterceptor) this.dynamicBaseUrlInterceptorProvider.get(), (DeviceInfoCollector) this.deviceInfoHelperProvider.get(), (PreferencesManager) this.preferencesManagerProvider.get(), (Context) this.contextProvider.get(), (Gson) this.gsonProvider.get());
    }
}
