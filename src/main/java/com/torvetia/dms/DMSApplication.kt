/*
 * Sets up the process at launch: onCreate first fills the lateinit fields from the generated
 * component through injectDependencies. It then wires network utilities, the API context and the
 * logger, stores a country code, registers the logout callback and launches several setup routines
 * on appScope. Every lateinit field is read by onCreate or by workManagerConfiguration, so
 * injection has to finish before either runs. The launched routines run alongside the rest of
 * onCreate, so nothing here waits for them or depends on the order they finish in.
 */
package com.torvetia.dms

import R1.a_2
import W5.g_2
import android.content.Context
import androidx.lifecycle.L
import androidx.work.Configuration
import analytics.ApiCallContext as ApiContext
import analytics.AnalyticsSessionStore as ApiContextProvider
import analytics.AnalyticsSessionStoreImpl as ApiContextProviderImpl
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.network.NetworkUtils
import com.ralrizo.platform.core.network.auth.manager.LogoutInitializer
import com.google.common.collect.ImmutableMap
import components.ComponentFactory
import app.config.AppConfigManager
import app.config.FirebaseConfigRepository
import config.RemoteConfigDefaults
import app.network2.NetworkMonitor
import app.home.AppComponent2 as AppComponent
import app.home.fcmTokenRoutine
import app.home.firebaseInitRoutine
import app.home.LoggerIdentitySetup
import app.home.vpnInitRoutine
import app.device.DeviceInfoCollector
import app.webfetch.AppForegroundChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import nielsen.imi.acsdk.AcsApplication
import app.ui.OnboardingRenderer
import app.consent3.PreferencesManager

class DMSApplication : AcsApplication(),
    androidx.work.b_2,
    Y5.b_2<Any> {

    /**
     * Built in injectDependencies from a map of worker class names to providers; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var workerFactory: a_2
    
    lateinit var appConfigManager: AppConfigManager
    
    lateinit var preferencesManager: PreferencesManager
    
    lateinit var dataSyncManager: DeviceInfoCollector
    
    lateinit var logoutInitializer: LogoutInitializer
    
    lateinit var apiContextProvider: ApiContextProvider
    
    lateinit var connectivityManager: NetworkMonitor

    /**
     * Guards injectDependencies so the fields are assigned only once, even if it is called again.
     */
    var initialized = false
    val componentManager = g_2(ComponentFactory(this, 4))

    /**
     * SupervisorJob keeps one failing launch from cancelling the other startup coroutines; work
     * runs on the IO pool unless a launch names another dispatcher.
     */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    public override fun attachBaseContext(base: Context) {
        // The saved language is applied before super receives the context, so the process keeps
        // the context returned by updateLocale rather than the raw one.
        val lang = OnboardingRenderer.getLanguage(base)
        val updatedContext = OnboardingRenderer.updateLocale(base, lang)
        super.attachBaseContext(updatedContext)
    }

    /**
     * Detect country code from network operator
     */
    fun detectNetworkCountry(): String {
        // Returns the uppercased ISO code of the current network, e.g. "gb" becomes "GB"; an empty
        // value or any exception, such as a missing telephony service failing the cast, yields
        // "US", so the result is never empty.
        return try {
            val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as android.telephony.TelephonyManager
            val networkCountry = telephonyManager.networkCountryIso.uppercase()

            if (networkCountry.isNotEmpty()) {
                networkCountry
            } else {
                "US" // Default fallback
            }
        } catch (e: Exception) {
            AppLogger.e("DMSApplication", "Error getting network country: ${e.message}")
            "US" // Default fallback
        }
    }

    fun injectDependencies() {
        // The flag only skips reassignment on repeat calls; super.onCreate below still runs on
        // every call.
        if (!initialized) {
            initialized = true
            val generatedComponent = componentManager.generatedComponent() as AppComponent
            // The map keys worker class names to the component's providers; the object built from
            // it is what workManagerConfiguration passes to WorkManager as the worker factory.
            workerFactory = a_2(
                ImmutableMap.of(
                    "com.ralrizo.platform.work.DataUploadWorker", generatedComponent.dataUploadWorkerProvider,
                    "com.ralrizo.platform.work.HealthCheckWorker", generatedComponent.healthCheckWorkerProvider
                )
            )
            appConfigManager = generatedComponent.appConfigManagerProvider.get() as AppConfigManager
            // Created here but not kept
            generatedComponent.startupServiceProvider.get()
            dataSyncManager = generatedComponent.deviceInfoCollector()
            preferencesManager = generatedComponent.preferencesManagerProvider.get() as PreferencesManager
            // Created here but not kept
            generatedComponent.sendHeartbeatUseCaseProvider.get()
            logoutInitializer = generatedComponent.logoutInitializerProvider.get() as LogoutInitializer
            apiContextProvider = generatedComponent.apiContextProviderProvider.get() as ApiContextProvider
            connectivityManager = generatedComponent.connectivityManagerProvider.get() as NetworkMonitor
        }
        // The platform onCreate is reached from here, after the fields are assigned, rather than
        // at the top of onCreate.
        super.onCreate()
    }

    /** WorkManager creates the app's workers through the app's worker factory. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }
    override fun onCreate() {

        // Must come first, because every later step reads fields that this call assigns.
        injectDependencies()

        L.i.f.a(AppForegroundChecker())

        // Network utilities get the same monitor instance that the component provided to this
        // class.
        NetworkUtils.initialize(connectivityManager)

        (apiContextProvider as ApiContextProviderImpl).current = ApiContext("background", "app_initialization")

        AppLogger.init(false)

        // Runs on the IO pool without blocking startup, so the log lines below may be written
        // before this setup has finished.
        appScope.launch {
            LoggerIdentitySetup(
                this@DMSApplication
            ).run()
        }

        AppLogger.i("DMSApplication", "Application started", mapOf(
            "build_type" to "release",
            "version" to "2.1.1"
        ))

        // Initialize country code from preferences or network detection
        try {
            // Detection runs only when no code is saved, so a saved code is never replaced by the
            // network value. getCountryCode gives "US" when none is saved, so the key is asked.
            val savedCountryCode = if (preferencesManager.prefs.contains("country_code")) preferencesManager.getCountryCode() else ""
            if (savedCountryCode.isEmpty()) {
                // Country code not set, detect from network
                val detectedCountry = detectNetworkCountry()
                if (detectedCountry.isNotEmpty()) {
                    // Stored only when no code was saved, e.g. a device on a "DE" network saves
                    // "DE", and later launches take the saved branch instead.
                    preferencesManager.setCountryCode(detectedCountry)
                    AppLogger.d("DMSApplication", "Country code initialized from Network: $detectedCountry")
                } else {
                    AppLogger.d("DMSApplication", "Country code already set or using default: $savedCountryCode")
                }
            } else {
                AppLogger.d("DMSApplication", "Country code already set: $savedCountryCode")
            }
        } catch (e: Exception) {
            AppLogger.e("DMSApplication", "Error initializing country code: ${e.message}")
        }

        // A failing logout setup is logged and does not stop the remaining startup steps.
        try {
            AppLogger.d("DMSApplication", "Initializing logout callback for refresh token expiry handling")
            logoutInitializer.initialize()
            AppLogger.d("DMSApplication", "Logout callback initialized successfully")
        } catch (e: Exception) {
            AppLogger.e("DMSApplication", "Failed to initialize logout callback", e)
        }

        appScope.launch {
            this@DMSApplication.firebaseInitRoutine()
        }

        // This routine alone is started on the main dispatcher; the other launches use appScope's
        // IO pool.
        appScope.launch(Dispatchers.Main) {
            this@DMSApplication.vpnInitRoutine()
        }

        val defaultsMap = RemoteConfigDefaults.defaults as Map<String, Any>
        val config = appConfigManager.remoteConfig
        if (defaultsMap.isNotEmpty()) {
            // Only the repository's type is checked here
            config.configRepository as FirebaseConfigRepository
        }
        // Marked ready with only the defaults in place; no remote fetch is awaited anywhere in
        // this method.
        appConfigManager.isInitialized.value = true

        AppLogger.d("DMSApplication", "Remote config initialized with default values (fetch deferred to splash)")

        AppLogger.d("DMSApplication", "Initializing FCM token generation")
        // Started last, after the config flag is set, and like the other launches it is not
        // awaited.
        appScope.launch {
            this@DMSApplication.fcmTokenRoutine()
        }
    }

}
