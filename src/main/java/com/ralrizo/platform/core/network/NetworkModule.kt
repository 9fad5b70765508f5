/*
 * Builds the app's Gson and the OkHttp clients and Retrofit instances that Hilt hands out as
 * singletons, then turns each qualified Retrofit into an API interface. Every Retrofit shares the
 * one Gson, whose Date adapter writes UTC timestamps with milliseconds. Three builders each make
 * their own client with their own interceptor chain, while the VPN and auth Retrofits reuse the
 * plain client from provideOkHttpClient. The qualifier annotations tie each API provider to the
 * Retrofit it needs.
 */
package com.ralrizo.platform.core.network

import api.analytics.ApiAnalyticsInterceptor
import android.content.Context
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.network.auth.interceptors.AuthInterceptor
import com.ralrizo.platform.core.network.auth.interceptors.DynamicBaseUrlInterceptor
import com.ralrizo.platform.core.network.auth.interceptors.S3DeviceDetailsHeadersInterceptor
import com.ralrizo.platform.core.network.auth.interceptors.S3HeadersInterceptor
import com.ralrizo.platform.core.network.heartbeat.HeartbeatApi
import com.ralrizo.platform.core.upload.domain.api.DataPlatformUploadApi
import com.ralrizo.platform.core.upload.domain.api.DeviceDetailsUploadApi
import com.ralrizo.platform.core.upload.domain.api.VPNUploadApi
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.util.ISO8601Utils
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import app.config.AppConfigManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import app.device.DeviceInfoCollector
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.consent3.PreferencesManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Maps the isPartialParsingEnabled config flag to a mode string: true gives "partial", false
     * gives "disabled".
     */
    internal fun resolveParsingMode(appConfigManager: AppConfigManager): String {
        return if (appConfigManager.getBoolean("isPartialParsingEnabled")) {
            "partial"
        } else {
            "disabled"
        }
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .registerTypeAdapter(Date::class.java, utcDateAdapter())
            .create()
    }

    /**
     * Builds a new formatter on each call because SimpleDateFormat keeps mutable state and is not
     * thread-safe, while the singleton Gson may run on several threads at once; the UTC zone makes
     * the literal 'Z' in the pattern true.
     */
    private fun utcFormat(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    private fun utcDateAdapter(): TypeAdapter<Date> = object : TypeAdapter<Date>() {
        override fun write(out: JsonWriter, value: Date?) {
            if (value == null) {
                out.nullValue()
                return
            }
            out.value(utcFormat().format(value))
        }

        override fun read(input: JsonReader): Date? {
            // A JSON null is consumed and mapped to a null Date, so nextString is never called on
            // a null token, where it would throw.
            if (input.peek() == JsonToken.NULL) {
                input.nextNull()
                return null
            }
            val text = input.nextString()
            return try {
                utcFormat().parse(text)
            } catch (e: ParseException) {
                // Text that misses the exact millisecond pattern, such as a timestamp without a
                // fraction or with a numeric offset, is retried with Gson's lenient ISO 8601
                // parser; only if that also fails does the read fail, as a JsonSyntaxException
                // carrying the raw text.
                try {
                    ISO8601Utils.parse(text, ParsePosition(0))
                } catch (e2: ParseException) {
                    throw JsonSyntaxException(text, e2)
                }
            }
        }
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // Routes OkHttp log lines to AppLogger under the Network:HTTP tag; the BASIC level logs
        // only the request and response lines, so headers and bodies stay out of the log.
        return HttpLoggingInterceptor  { message ->
            AppLogger.d("Network:HTTP", message)
        }.apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        analyticsInterceptor: ApiAnalyticsInterceptor,
        @ApplicationContext @Suppress("UNUSED_PARAMETER") context: Context,
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added, so analytics wraps the
        // whole call and logging, added last, sees the request as the earlier interceptors left
        // it. This client adds no auth or S3 headers and is shared by the VPN and auth Retrofits.
        return OkHttpClient.Builder()
            .addInterceptor(analyticsInterceptor)
            .addInterceptor(loggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    @MainRetrofit
    fun provideMainRetrofit(
        authInterceptor: AuthInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        analyticsInterceptor: ApiAnalyticsInterceptor,
        gson: Gson,
        @ApplicationContext @Suppress("UNUSED_PARAMETER") context: Context,
    ): Retrofit {
        // Auth sits between analytics and logging, so the logged request already carries whatever
        // AuthInterceptor adds.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(analyticsInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(loggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

        return Retrofit.Builder()
            .baseUrl(BackendUrl.resolve("https://backend.example/api/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @Singleton
    @SecondaryRetrofit
    fun provideSecondaryRetrofit(
        loggingInterceptor: HttpLoggingInterceptor,
        analyticsInterceptor: ApiAnalyticsInterceptor,
        dynamicBaseUrlInterceptor: DynamicBaseUrlInterceptor,
        deviceInfoHelper: DeviceInfoCollector,
        preferencesManager: PreferencesManager,
        appConfigManager: AppConfigManager,
        @ApplicationContext @Suppress("UNUSED_PARAMETER") context: Context,
        gson: Gson,
    ): Retrofit {
        // The parsing mode goes in as a lambda, not a value, so the config flag is read each time
        // the interceptor calls it rather than once when the client is built.
        val s3Interceptor = S3HeadersInterceptor(
            deviceInfoHelper = deviceInfoHelper,
            preferencesManager = preferencesManager,
        ) { resolveParsingMode(appConfigManager) }
        // The dynamic base URL interceptor comes first, so analytics, the S3 headers and the log
        // all see the request it passes on.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(dynamicBaseUrlInterceptor)
            .addInterceptor(analyticsInterceptor)
            .addInterceptor(s3Interceptor)
            .addInterceptor(loggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val domain = String.format(
            "https://backend-api-%s.example/",
            preferencesManager.getCountryCode().lowercase(Locale.ROOT),
        )
        return Retrofit.Builder()
            .baseUrl(BackendUrl.resolve(domain))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @Singleton
    @DeviceDetailsRetrofit
    fun provideDeviceDetailsRetrofit(
        loggingInterceptor: HttpLoggingInterceptor,
        analyticsInterceptor: ApiAnalyticsInterceptor,
        dynamicBaseUrlInterceptor: DynamicBaseUrlInterceptor,
        deviceInfoHelper: DeviceInfoCollector,
        preferencesManager: PreferencesManager,
        @ApplicationContext @Suppress("UNUSED_PARAMETER") context: Context,
        gson: Gson,
    ): Retrofit {
        // Unlike the secondary client, these headers take no parsing-mode supplier.
        val s3Interceptor = S3DeviceDetailsHeadersInterceptor(
            deviceInfoHelper = deviceInfoHelper,
            preferencesManager = preferencesManager,
        )
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(dynamicBaseUrlInterceptor)
            .addInterceptor(analyticsInterceptor)
            .addInterceptor(s3Interceptor)
            .addInterceptor(loggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val domain = String.format(
            "https://backend-api-%s.example/",
            preferencesManager.getCountryCode().lowercase(Locale.ROOT),
        )
        return Retrofit.Builder()
            .baseUrl(BackendUrl.resolve(domain))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Reuses the shared client from provideOkHttpClient, so these calls get analytics and logging
     * but no auth interceptor.
     */
    @Provides
    @Singleton
    @VPNRetrofit
    fun provideVPNRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BackendUrl.resolve("https://collection-dev.example/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Points at the same URL string as the main Retrofit but through the shared client, so
     * requests here skip AuthInterceptor.
     */
    @Provides
    @Singleton
    @AuthRetrofit
    fun provideAuthRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BackendUrl.resolve("https://backend.example/api/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @Singleton
    fun provideHeartbeatApi(@MainRetrofit retrofit: Retrofit): HeartbeatApi {
        // Retrofit builds the HeartbeatApi implementation from its annotations; through the main
        // qualifier, its calls pass through the auth interceptor.
        return retrofit.create(HeartbeatApi::class.java)
    }

    @Provides
    @Singleton
    fun provideDataPlatformUploadApi(@SecondaryRetrofit retrofit: Retrofit): DataPlatformUploadApi {
        // The secondary qualifier gives this API the country-specific domain and the S3 headers
        // with the parsing mode.
        return retrofit.create(DataPlatformUploadApi::class.java)
    }

    @Provides
    @Singleton
    fun provideDeviceDetailsUploadApi(@DeviceDetailsRetrofit retrofit: Retrofit): DeviceDetailsUploadApi {
        return retrofit.create(DeviceDetailsUploadApi::class.java)
    }

    @Provides
    @Singleton
    fun provideVPNUploadApi(@VPNRetrofit retrofit: Retrofit): VPNUploadApi {
        return retrofit.create(VPNUploadApi::class.java)
    }
}
