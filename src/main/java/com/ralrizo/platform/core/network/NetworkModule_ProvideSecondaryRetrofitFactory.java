/*
 * Builds the secondary Retrofit from eight collaborators via
 * NetworkModule.INSTANCE.provideSecondaryRetrofit. Its inputs match those of the device-details
 * Retrofit factory, plus an AppConfigManager placed between the preferences manager and the
 * Context. get asks all eight providers anew on each call, casts each result and hands them to the
 * static provideSecondaryRetrofit. Callers that already hold the objects may use that method
 * directly.
 */
package com.ralrizo.platform.core.network;

import app.config.AppConfigManager;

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

public final class NetworkModule_ProvideSecondaryRetrofitFactory implements c_2 {
    /**
     * Supplies the AppConfigManager, the only input this factory has beyond those of the
     * device-details factory.
     */
    private final a_2 appConfigManagerProvider;
    private final a_2 apiAnalyticsInterceptorProvider;
    private final a_2 contextProvider;
    /**
     * Supplies a DeviceInfoCollector, the type that get casts its value to.
     */
    private final a_2 deviceInfoHelperProvider;
    private final a_2 dynamicBaseUrlInterceptorProvider;
    private final a_2 gsonProvider;
    private final a_2 loggingInterceptorProvider;
    private final a_2 preferencesManagerProvider;

    /**
     * All eight parameters are a_2, so the compiler cannot catch swapped arguments, and a mistake
     * shows only as a ClassCastException in get. The order is logging, analytics, dynamic base
     * URL, device info, preferences, app config, context, Gson.
     */
    public NetworkModule_ProvideSecondaryRetrofitFactory(a_2 loggingInterceptorProvider, a_2 apiAnalyticsInterceptorProvider, a_2 dynamicBaseUrlInterceptorProvider, a_2 deviceInfoHelperProvider, a_2 preferencesManagerProvider, a_2 appConfigManagerProvider, a_2 contextProvider, a_2 gsonProvider) {
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.apiAnalyticsInterceptorProvider = apiAnalyticsInterceptorProvider;
        this.dynamicBaseUrlInterceptorProvider = dynamicBaseUrlInterceptorProvider;
        this.deviceInfoHelperProvider = deviceInfoHelperProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.appConfigManagerProvider = appConfigManagerProvider;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Returns a fresh factory on each call, forwarding the providers in the same order.
     */
    public static NetworkModule_ProvideSecondaryRetrofitFactory create(a_2 loggingInterceptorProvider, a_2 apiAnalyticsInterceptorProvider, a_2 dynamicBaseUrlInterceptorProvider, a_2 deviceInfoHelperProvider, a_2 preferencesManagerProvider, a_2 appConfigManagerProvider, a_2 contextProvider, a_2 gsonProvider) {
        return new NetworkModule_ProvideSecondaryRetrofitFactory(loggingInterceptorProvider, apiAnalyticsInterceptorProvider, dynamicBaseUrlInterceptorProvider, deviceInfoHelperProvider, preferencesManagerProvider, appConfigManagerProvider, contextProvider, gsonProvider);
    }

    public static Retrofit provideSecondaryRetrofit(HttpLoggingInterceptor loggingInterceptor, ApiAnalyticsInterceptor apiAnalyticsInterceptor, DynamicBaseUrlInterceptor dynamicBaseUrlInterceptor, DeviceInfoCollector deviceInfoCollector, PreferencesManager preferencesManager, AppConfigManager appConfigManager, Context context, Gson gson) {
        Retrofit provideSecondaryRetrofit = NetworkModule.INSTANCE.provideSecondaryRetrofit(loggingInterceptor, apiAnalyticsInterceptor, dynamicBaseUrlInterceptor, deviceInfoCollector, preferencesManager, appConfigManager, context, gson);
        s0.c_2.u(provideSecondaryRetrofit);
        // The Retrofit passes through s0.c_2.u and is returned as is.
        return provideSecondaryRetrofit;
    }

    @Override
    public Retrofit get() {
        // Provider calls run left to right in constructor order. A failing provider stops the
        // build before later providers are asked.
        return provideSecondaryRetrofit((HttpLoggingInterceptor) this.loggingInterceptorProvider.get(), (ApiAnalyticsInterceptor) this.apiAnalyticsInterceptorProvider.get(), (DynamicBaseUrlInterceptor) this.dynamicBaseUrlInterceptorProvider.get(), (DeviceInfoCollector) this.deviceInfoHelperProvider.get(), (PreferencesManager) this.preferencesManagerProvider.get(), (AppConfigManager) this.appConfigManagerProvider.get(), (Context) this.contextProvider.get(), (Gson) this.gsonProvider.get());
    }
}
