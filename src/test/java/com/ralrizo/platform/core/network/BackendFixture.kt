package com.ralrizo.platform.core.network

import analytics.AnalyticsEventSender
import analytics.AnalyticsLogger
import analytics.AnalyticsSessionStoreImpl
import android.app.Application
import org.robolectric.RuntimeEnvironment
import api.analytics.ApiAnalyticsInterceptor
import app.consent3.PreferencesManager
import app.device.AdvertisingIdHolder
import app.device.DeviceInfoCollector
import app.location.LocationManager2
import backend.BackendServer
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralrizo.platform.core.network.auth.interceptors.AuthInterceptor
import com.ralrizo.platform.core.network.auth.manager.TokenManagerImpl
import com.ralrizo.platform.core.network.auth.domain.service.RefreshTokenApiService
import globalparams.GlobalParamsProvider
import retrofit2.Retrofit

/**
 * The app's network graph joined as the component joins it, pointed at a backend stand-in on
 * the loopback address.
 */
class BackendFixture {
    companion object {
        /**
         * An app start earlier in this JVM leaves NetworkUtils on its own network monitor: this
         * app's network becomes a validated one, as a device online has, and NetworkUtils watches it.
         * The launcher's device goes online through it too.
         */
        fun online(context: Application) {
            val connectivity = context.getSystemService(android.net.ConnectivityManager::class.java)!!
            val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            NetworkUtils.initialize(app.network2.NetworkMonitor(context))
        }
    }

    val server: BackendServer = BackendServer.start(0)
    val context: Application = RuntimeEnvironment.getApplication()
    val prefs = PreferencesManager(context)
    val deviceInfo = DeviceInfoCollector(context, prefs, LocationManager2(context, prefs), AdvertisingIdHolder(context))
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    val analyticsLogger = AnalyticsLogger(firebaseAnalytics, GlobalParamsProvider(context, deviceInfo, prefs))
    val analyticsInterceptor = ApiAnalyticsInterceptor(AnalyticsEventSender(analyticsLogger), AnalyticsSessionStoreImpl())
    val gson = NetworkModule.provideGson()
    val logging = NetworkModule.provideHttpLoggingInterceptor()
    val okHttpClient = NetworkModule.provideOkHttpClient(logging, analyticsInterceptor, context)
    val tokenManager: TokenManagerImpl
    val mainRetrofit: Retrofit

    init {
        System.setProperty("dms.backend", server.url())
        online(context)
        val authRetrofit = NetworkModule.provideAuthRetrofit(okHttpClient, gson)
        // The refresh service on the auth Retrofit, as AuthModule provides it (AuthModule waits for LoginActivity).
        tokenManager = TokenManagerImpl(prefs, authRetrofit.create(RefreshTokenApiService::class.java))
        mainRetrofit = NetworkModule.provideMainRetrofit(AuthInterceptor(tokenManager, deviceInfo), logging, analyticsInterceptor, gson, context)
    }

    /** Stores a fresh session for the user, as the login page does. */
    fun signIn(userId: String): Array<String> {
        val tokens = server.signIn(userId)
        prefs.setEncryptedUserToken(tokens[0])
        prefs.setEncryptedRefreshToken(tokens[1])
        prefs.setUserRegId(userId)
        return tokens
    }

    fun close() {
        server.stop()
        System.clearProperty("dms.backend")
    }
}
