/*
 * Builds the objects of an app-wide dependency graph on demand: get() picks a table by group (0
 * for services, repositories, network clients and mappers, any other value for ViewModels) and
 * then one entry by index, and constructs only that object. Each entry pulls its dependencies from
 * the shared AppComponent2 container by calling get() on its provider fields and casting the
 * result, so asking for one object can pull in a whole chain. For example, the main Retrofit needs
 * an AuthInterceptor, which needs a TokenManager, whose RefreshTokenApiService comes from a
 * separate auth Retrofit built over the shared OkHttpClient. Entries needing Android state read
 * container.contextHolder.context and pass it, or the Application resolved from it, through
 * DbUtil.checkNotNull first. get() keeps no cache of its own, so each call runs the chosen
 * constructor again.
 */
package app.home

import app.account.details.AccountDetailsViewModel
import analytics.AnalyticsEventSender
import analytics.AnalyticsSessionStore
import analytics.AnalyticsSessionStoreImpl
import analytics.ApiCallContext as PageInfo
import analytics.AnalyticsLogger
import androidx.lifecycle.ViewModel
import api.analytics.ApiAnalyticsInterceptor
import app.appconfig.repository.AppConfigRepository
import app.appconfig.repository.AppConfigRepositoryImpl
import app.seldanor.AppSeldaNorProvider as AppConfigProvider
import app.initializer.AppConfigInitializer as AppConfigSource
import app.survey.SurveyState as AppConfigViewModel
import webview.appconnect.AppConnectStatusPoster
import app.connect.ui.AppConnectViewModel
import dagger.hilt.android.internal.Contexts as ApplicationResolver
import permission.PermissionViewModel as AppSettingsViewModel
import permission.ConsentItemsViewModel as PlatformSettingsViewModel
import app.image.ImageLoader
import app.image.ImageLoader as PermissionBannerHelper
import com.ralrizo.connection.manage.domain.AccountDisconnectionRecordApiService
import com.ralrizo.connection.webview.domain.api.AppConnectApiService
import com.ralrizo.home.domain.api.UserConsentApiService
import com.ralrizo.platform.core.database.AppDatabase
import com.ralrizo.platform.core.network.NetworkModule_ProvideAuthRetrofitFactory
import com.ralrizo.platform.core.network.NetworkModule_ProvideDataPlatformUploadApiFactory
import com.ralrizo.platform.core.network.NetworkModule_ProvideDeviceDetailsRetrofitFactory
import com.ralrizo.platform.core.network.NetworkModule_ProvideDeviceDetailsUploadApiFactory
import com.ralrizo.platform.core.network.NetworkModule_ProvideGsonFactory
import com.ralrizo.platform.core.network.NetworkModule_ProvideHeartbeatApiFactory
import com.ralrizo.platform.core.network.NetworkModule_ProvideHttpLoggingInterceptorFactory
import com.ralrizo.platform.core.network.NetworkModule_ProvideMainRetrofitFactory
import com.ralrizo.platform.core.network.NetworkModule_ProvideOkHttpClientFactory
import com.ralrizo.platform.core.network.NetworkModule_ProvideSecondaryRetrofitFactory
import com.ralrizo.platform.core.network.auth.domain.service.RefreshTokenApiService
import com.ralrizo.platform.core.network.auth.interceptors.AuthInterceptor
import com.ralrizo.platform.core.network.auth.interceptors.DynamicBaseUrlInterceptor
import com.ralrizo.platform.core.network.auth.manager.TokenManager
import com.ralrizo.platform.core.network.auth.manager.TokenManagerImpl
import com.ralrizo.platform.core.network.auth.module.AuthModule_Companion_ProvideLogoutInitializerFactory
import com.ralrizo.platform.core.network.auth.module.AuthModule_Companion_ProvideRefreshTokenApiServiceFactory
import com.ralrizo.platform.core.network.heartbeat.HeartbeatApi
import com.ralrizo.platform.core.network.heartbeat.HeartbeatDataCollector
import com.ralrizo.platform.core.network.heartbeat.HeartbeatRepository
import com.ralrizo.platform.core.network.heartbeat.HeartbeatViewModel
import com.ralrizo.platform.core.network.heartbeat.SendHeartbeatUseCase
import com.ralrizo.platform.core.upload.domain.api.DataPlatformUploadApi
import com.ralrizo.platform.core.upload.domain.api.DeviceDetailsUploadApi
import com.ralrizo.platform.core.userdashboard.domain.UserDashboardApiService
import com.ralrizo.settings.profile.about.domain.api.DeleteAccountApiService
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.torvetia.dms.appconfig.domain.AppConfigApiService
import app.config.AppConfigManager
import app.config.ConfigRepository
import app.config.FirebaseConfigRepository
import app.config.LocalizedUrlBuilder as PageRouteManager
import app.config.RemoteConfigReader
import app.connection3.ConnectionRepository
import app.connection3.ConnectionRepository2
import connectionmapper.ConnectionDtoMapper
import connectionmapper.ConnectionEntityMapper
import connectionmapper.ConnectionStatusMapper
import connectionnav.ConnectionNavigationFeature
import app.connection.ConnectionStateManager
import connections.ConnectionsViewModel
import app.consent.UserConsentUseCaseManager
import user.dashboard.UserDashboardManager
import userdashboard.data.DashboardDataSource
import userdashboard.UserDashboardRepository
import app.provider.DefaultProvider
import deleteaccount.DeleteAccountRepository
import deleteaccount.DeleteAccountUseCase
import javax.inject.Provider
import app.coroutines.AccountDisconnectionRepository
import disconnection.DisconnectionRepository
import feature.FeatureRegistry
import app.cookies.BrowserDataClearer as FileStorage
import globalparams.GlobalParamsProvider
import health.HealthChecker
import app.mapper.PlatformConnectionMapper
import app.features.LoginFeatureApi
import app.navigation.HomeNavigationFeature
import app.home.data.ConsentRepository
import app.home.data.HomeRepositoryImpl
import app.home.data.UserConsentRepository
import app.home2.HomeViewModel as ConsentViewModel
import app.home2.DashboardViewModel as HomeViewModel
import app.home2.RewardsViewModel as WebViewHostViewModel
import app.home2.ProfileViewModel as WebViewViewModel
import app.billing.PlayStoreCountryProvider as LocalStorage
import app.location.LocationManager2
import app.profile2.ProfileViewModel as MainViewModel
import manageconnections.ManageConnectionsViewModel
import app.ui.compose3.UploadRepository as MarkdownUploadRepository
import app.home.SplashViewModel as ProfileViewModel
import app.home.DataUploadWorkerFactory as AssistedFactoryImpl
import app.home.HealthCheckWorkerFactory as ConfigLoader
import migration.DatabaseMigrations
import app.network2.NetworkMonitor
import app.notifications.FcmTokenFetcher
import app.notifications.NotificationHelper
import app.notifications.NotificationListenerChecker
import okhttp3.OkHttpClient
import permissionbanner.PermissionBannerManager
import app.permissions.PermissionsNavigation
import app.consent3.IntegrityConfig
import app.consent3.PreferencesHolder
import app.consent3.PreferencesManager
import retrofit2.Retrofit
import rulemapper.RuleDomainMapper
import rulemapper.RuleDtoMapper
import rulemapper.RuleEntityMapper
import rulemapper.RuleKeyMapper
import rulemapper.RuleMapper
import rules.RulesUtil
import rule.mapping.RuleUiStateMapper
import app.sdkinit.SdkInitializer
import okhttp3.logging.HttpLoggingInterceptor as SecurityInterceptor
import app.settings.SettingsNavGraph
import app.settings.SettingsRepository
import app.settings.SettingsViewModel
import share.ShareHandler
import app.device.AdvertisingIdHolder
import tracking.UploadTracker
import uistate.UiStateHolder
import app.update.UpdateRepository
import app.update2.UpdateViewModel
import app.amazon.PlatformUploadManager
import app.upload.DataPlatformUploadRepo
import app.upload.DataPlatformUploadRepository
import app.upload.DeviceDataUploadRepository
import app.upload.DeviceDataUploadRepository2
import db.DbUtil
import webfetch.WebFetchManager
import app.webview2.EmailHelper
import app.webview2.WebJsInterface
import app.webview2.WebViewReloadManager

/**
 * One instance stands for one entry: the container supplies dependencies, group selects the table
 * and index selects the row. All three are fixed at construction, so a provider always builds the
 * same kind of object.
 */
class ServiceProvider(val container: AppComponent2, val index: Int, val group: Int) : x6.a_2<Any> {
    /**
     * The return type is Any, so callers must cast to the type the entry builds; a cast to the
     * wrong type fails at the caller, not here. group 0 selects the service table, and every other
     * group value falls through to the ViewModel table.
     */
    override fun get(): Any = when (group) {
        // Valid indices here run from 0 to 94. Any other index reaches the AssertionError at the
        // end and carries the bad index. New entries must extend this table and the code that
        // creates the matching providers together.
        0 -> when (index) {
            // Receives this provider itself rather than a built dependency; its container property
            // is public, so the factory can reach the container through it.
            0 -> AssistedFactoryImpl(this)
            // createStorageManager() is a direct method call on the container, not a lookup
            // through a provider field like the other arguments.
            1 -> MarkdownUploadRepository(container.createStorageManager(),
                    container.notificationManager.get() as PlatformUploadManager)
            // Same pattern as many entries below: read the shared context, pass it through
            // DbUtil.checkNotNull, then hand it to a constructor that takes only the context.
            2 -> {
                val context = container.contextHolder.context
                DbUtil.checkNotNull(context)
                PreferencesManager(context)
            }
            3 -> {
                val context = container.contextHolder.context
                DbUtil.checkNotNull(context)
                // Takes the context and a PreferencesManager; throughout this file the container's
                // apiClient field is always cast to PreferencesManager.
                LocationManager2(context, container.apiClient.get() as PreferencesManager)
            }
            4 -> {
                val context = container.contextHolder.context
                DbUtil.checkNotNull(context)
                AdvertisingIdHolder(context)
            }
            5 -> {
                val context = container.contextHolder.context
                DbUtil.checkNotNull(context)
                // Has the largest argument list in the table: four DAOs made by AppComponent2
                // helper functions, an order store read from the AppDatabase, both upload
                // repositories, storage, preferences, config and the heartbeat use case. Resolving
                // it therefore builds the database, the upload repositories and the heartbeat
                // chain if they do not exist yet.
                PlatformUploadManager(context, AppComponent2.createEventDao(container),
                        AppComponent2.createProfileDao(container), AppComponent2.createTokenDao(container), AppComponent2.createUserDao(container),
                        (container.database.get() as AppDatabase)
                .amazonOrderStore().also { DbUtil.checkNotNull(it) }, container.dataPlatformUploadRepository.get() as DataPlatformUploadRepository,
                        container.deviceDataUploadRepository.get() as DeviceDataUploadRepository, container.createStorageManager(),
                        container.apiClient.get() as PreferencesManager, container.appConfigManager
                .get() as AppConfigManager, container.refreshUseCase.get() as SendHeartbeatUseCase)
            }
            6 -> {
                val context = container.contextHolder.context
                DbUtil.checkNotNull(context)
                // The context, the AppDatabase class and the name "app_database" go to the builder
                // together.
                val builder = DbUtil.databaseBuilder(context, AppDatabase::class.java, "app_database")
                // The spread operator passes each element of the migrations array as a separate
                // varargs argument, so adding a migration only means adding it to
                // DatabaseMigrations.migrations.
                builder.addMigrations(*DatabaseMigrations.migrations)
                builder.l = false
                builder.m_3 = true
                // build() is cast to AppDatabase; the DAO accessors used by other entries
                // (ruleDao, cookieDao, supportConfigDao and more) are all called on this type.
                builder.build() as AppDatabase
            }
            7 -> {
                val context = container.contextHolder.context
                DbUtil.checkNotNull(context)
                // The rule and data-platform DAOs come from two separate container.database.get()
                // calls. The repository also takes the shared OkHttpClient, RulesUtil, the
                // FileStorage binding, the heartbeat use case, HealthChecker, UploadTracker,
                // AppConfigManager and WebFetchManager.
                DataPlatformUploadRepo(context, container.dataPlatformUploadApi.get() as DataPlatformUploadApi,
                        AppComponent2.createUserDao(container), AppComponent2.createTokenDao(container), container.okHttpClient
                .get() as OkHttpClient, container.rulesUtil.get() as RulesUtil, (container.database.get() as AppDatabase)
                .ruleDao().also { DbUtil.checkNotNull(it) },
                        (container.database.get() as AppDatabase)
                .dataPlatformDao().also { DbUtil.checkNotNull(it) }, AppComponent2.createEventDao(container), container.rewardsRepository.get() as FileStorage, container.refreshUseCase
                .get() as SendHeartbeatUseCase, container.heartbeatUseCase.get() as HealthChecker, container.trackingManager
                .get() as UploadTracker, container.appConfigManager.get() as AppConfigManager
                , container.webFetchManager.get() as WebFetchManager)
            }
            8 -> {
                // The upload API interface is built from the Retrofit held in the container's
                // networkModuleRetrofit field.
                NetworkModule_ProvideDataPlatformUploadApiFactory.provideDataPlatformUploadApi(container.networkModuleRetrofit.get() as Retrofit)
            }
            9 -> {
                // A DynamicBaseUrlInterceptor is constructed inline from PreferencesManager on
                // every call instead of being taken from the container. This Retrofit also takes
                // storage, preferences, AppConfigManager, the context and Gson.
                NetworkModule_ProvideSecondaryRetrofitFactory.provideSecondaryRetrofit(container.securityInterceptor.get() as SecurityInterceptor,
                        container.apiAnalyticsInterceptor.get() as ApiAnalyticsInterceptor,
                        DynamicBaseUrlInterceptor(container.apiClient.get() as PreferencesManager), container.createStorageManager(),
                        container.apiClient.get() as PreferencesManager, container.appConfigManager.get() as AppConfigManager
                        , container.contextHolder.context.also { DbUtil.checkNotNull(it) }, container.gson.get() as Gson)
            }
            // SecurityInterceptor is the import alias of okhttp3's HttpLoggingInterceptor, so this
            // factory yields the object the Retrofit and OkHttpClient entries cast to
            // SecurityInterceptor.
            10 -> NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor()
            // The analytics chain runs from here downward: the interceptor needs an
            // AnalyticsEventSender and a session store, the sender needs an AnalyticsLogger, and
            // the logger needs FirebaseAnalytics plus GlobalParamsProvider.
            11 -> ApiAnalyticsInterceptor(container.analyticsEventSender.get() as AnalyticsEventSender, container.analyticsSessionStore.get() as AnalyticsSessionStore)
            12 -> AnalyticsEventSender(container.analyticsLogger.get() as AnalyticsLogger)
            13 -> AnalyticsLogger(container.firebaseAnalytics.get() as FirebaseAnalytics, container.globalParamsProvider.get() as GlobalParamsProvider)
            14 -> {
                val context = container.contextHolder.context
                DbUtil.checkNotNull(context)
                // The Firebase library returns its shared analytics instance for the application,
                // so repeated calls here do not create separate analytics clients.
                FirebaseAnalytics.getInstance(context)
            }
            15 -> {
                val context = container.contextHolder.context
                DbUtil.checkNotNull(context)
                GlobalParamsProvider(context, container.createStorageManager(), container.apiClient.get() as PreferencesManager)
            }
            // current starts as the ("app", "unknown_page") context, so the store holds a value
            // before any screen sets one.
            16 -> AnalyticsSessionStoreImpl().also { it.current = PageInfo("app", "unknown_page") }
            // Config chain: AppConfigManager reads through a RemoteConfigReader, which combines a
            // ConfigRepository with Gson; FirebaseConfigRepository below is built only from the
            // storage manager.
            17 -> AppConfigManager(container.configRepositoryHolder.get() as RemoteConfigReader)
            18 -> RemoteConfigReader(container.configRepository.get() as ConfigRepository, container.gson.get() as Gson)
            19 -> FirebaseConfigRepository(container.createStorageManager())
            20 -> NetworkModule_ProvideGsonFactory.provideGson()
            // The client gets the logging and analytics interceptors and the context; its
            // parameter list includes no AuthInterceptor.
            21 -> NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(container.securityInterceptor.get() as SecurityInterceptor,
                    container.apiAnalyticsInterceptor.get() as ApiAnalyticsInterceptor, container.contextHolder.context.also { DbUtil.checkNotNull(it) })
            22 -> RulesUtil()
            23 -> {
                val context = container.contextHolder.context
                DbUtil.checkNotNull(context)
                FileStorage(context)
            }
            // The use case combines a HeartbeatRepository, the object from the logoutUseCase field
            // cast to HeartbeatDataCollector, and preferences.
            24 -> SendHeartbeatUseCase(container.heartbeatRepository.get() as HeartbeatRepository, container.logoutUseCase
                    .get() as HeartbeatDataCollector, container.apiClient.get() as PreferencesManager)
            25 -> HeartbeatRepository(container.dashboardUseCase.get() as HeartbeatApi)
            // The heartbeat API is created from the main Retrofit, so heartbeat calls go through
            // the interceptors given to that Retrofit.
            26 -> NetworkModule_ProvideHeartbeatApiFactory.provideHeartbeatApi(container.mainRetrofit.get() as Retrofit)
            // Unlike the secondary and device-details Retrofits, the main one takes the
            // AuthInterceptor. It serves the heartbeat API and every service created with
            // Retrofit.create further down the table.
            27 -> NetworkModule_ProvideMainRetrofitFactory.provideMainRetrofit(container.authInterceptor.get() as AuthInterceptor, container.securityInterceptor
            .get() as SecurityInterceptor, container.apiAnalyticsInterceptor.get() as ApiAnalyticsInterceptor, container.gson
            .get() as Gson,
                    container.contextHolder.context.also { DbUtil.checkNotNull(it) })
            // The interceptor reads tokens through the TokenManager, so building it also builds
            // the token refresh chain.
            28 -> AuthInterceptor(container.tokenManager.get() as TokenManager, container.createStorageManager())
            // The token manager stores tokens through PreferencesManager and refreshes them
            // through RefreshTokenApiService.
            29 -> TokenManagerImpl(container.apiClient.get() as PreferencesManager, container.refreshTokenApiService
            .get() as RefreshTokenApiService)
            // The refresh service is built from the auth Retrofit, not the main one, so creating
            // the token manager does not need the main Retrofit that depends on it.
            30 -> AuthModule_Companion_ProvideRefreshTokenApiServiceFactory.provideRefreshTokenApiService(container.retrofitAuth.get() as Retrofit)
            // The auth Retrofit is built from the shared OkHttpClient and Gson only, so it does
            // not depend on the AuthInterceptor.
            31 -> NetworkModule_ProvideAuthRetrofitFactory.provideAuthRetrofit(container.okHttpClient.get() as OkHttpClient, container.gson
                    .get() as Gson)
            32 -> {
                val context = container.contextHolder.context
                DbUtil.checkNotNull(context)
                // The collector takes the context, an event DAO from AppComponent2, preferences
                // and storage.
                HeartbeatDataCollector(context, AppComponent2.createEventDao(container), container.apiClient
                .get() as PreferencesManager, container.createStorageManager())
            }
            // These three helpers have no constructor arguments and need nothing from the
            // container.
            33 -> HealthChecker()
            34 -> UploadTracker()
            35 -> WebFetchManager()
            // Uploads device details through DeviceDetailsUploadApi and also takes storage,
            // preferences and Gson.
            36 -> DeviceDataUploadRepository2(container.deviceDetailsUploadApi.get() as DeviceDetailsUploadApi,
                    container.createStorageManager(), container.apiClient.get() as PreferencesManager, container.gson
                    .get() as Gson)
            // The API is created from the Retrofit that the container's crashReporter field
            // returns.
            37 -> NetworkModule_ProvideDeviceDetailsUploadApiFactory.provideDeviceDetailsUploadApi(container.crashReporter.get() as Retrofit)
            // Matches the secondary Retrofit of index 9, including its own inline
            // DynamicBaseUrlInterceptor, but takes no AppConfigManager.
            38 -> NetworkModule_ProvideDeviceDetailsRetrofitFactory.provideDeviceDetailsRetrofit(container.securityInterceptor.get() as SecurityInterceptor,
                    container.apiAnalyticsInterceptor.get() as ApiAnalyticsInterceptor, DynamicBaseUrlInterceptor(container.apiClient
                    .get() as PreferencesManager), container.createStorageManager(), container.apiClient.get() as PreferencesManager,
                    container.contextHolder.context.also { DbUtil.checkNotNull(it) }, container.gson
                    .get() as Gson)
            // ConfigLoader is an import alias of HealthCheckWorkerFactory; it takes no arguments.
            39 -> ConfigLoader()
            // AppConfigSource is the import alias of AppConfigInitializer; it wraps the
            // AppConfigRepository.
            40 -> AppConfigSource(container.appConfigRepository.get() as AppConfigRepository)
            // Five stores (supportConfigDao, headlessWebViewFetcher, playStoreCountryProvider,
            // threadValueStore, lruCache) are each read through a separate
            // container.database.get() call and checked before use. The connection repository and
            // the platform repository from AppComponent2 are also passed in.
            41 -> AppConfigRepositoryImpl(container.appConfigApiService.get() as AppConfigApiService, AppComponent2.createProfileDao(container),
                    container.connectionRepository.get() as ConnectionRepository, AppComponent2.providePlatformRepository(container),
                    (container.database.get() as AppDatabase)
            .supportConfigDao().also { DbUtil.checkNotNull(it) }, (container.database.get() as AppDatabase)
            .headlessWebViewFetcher().also { DbUtil.checkNotNull(it) }, (container.database.get() as AppDatabase)
            .playStoreCountryProvider().also { DbUtil.checkNotNull(it) }, (container.database.get() as AppDatabase)
            .threadValueStore().also { DbUtil.checkNotNull(it) }, (container.database.get() as AppDatabase)
            .lruCache().also { DbUtil.checkNotNull(it) },
                    container.apiClient.get() as PreferencesManager)
            // Retrofit.create returns an implementation of the AppConfigApiService interface
            // backed by the main Retrofit; indices 57, 82, 85, 87 and 90 repeat this for other
            // service interfaces.
            42 -> (container.mainRetrofit.get() as Retrofit).create(AppConfigApiService::class.java)
            // The repository is given the platform tables and the list mapper; unlinking clears the
            // platform's browser session with the FileStorage binding (BrowserDataClearer) and sends a heartbeat.
            43 -> ConnectionRepository2(AppComponent2.createEventDao(container), AppComponent2.createUserDao(container),
                    (container.database.get() as AppDatabase).ruleDao().also { DbUtil.checkNotNull(it) },
                    (container.database.get() as AppDatabase).cookieDao().also { DbUtil.checkNotNull(it) },
                    platform.mapper.PlatformUiStateMapper()).apply {
                // The cookie clearer is assigned in apply right after construction, so every
                // caller of get() receives the repository with it already set. It is the same
                // FileStorage binding cast by its real class name.
                cookieUtil = container.rewardsRepository.get() as app.cookies.BrowserDataClearer
                // The lambda ignores both arguments and resolves the heartbeat use case only when
                // it runs. Building the repository therefore does not build the heartbeat chain,
                // and each unlink fetches the use case from the container again.
                sendUnlinkHeartbeat = { _, _ -> (container.refreshUseCase.get() as SendHeartbeatUseCase).execute() }
            }
            // Stateless rule and connection mappers follow; each entry has a no-argument
            // constructor.
            44 -> RuleEntityMapper()
            45 -> RuleDtoMapper()
            46 -> RuleDomainMapper()
            47 -> {
                // the key mapper is resolved but not handed to the constructor
                container.ruleKeyMapper.get() as RuleKeyMapper
                RuleMapper()
            }
            48 -> RuleKeyMapper()
            49 -> ConnectionStatusMapper()
            50 -> ConnectionDtoMapper()
            51 -> ConnectionEntityMapper()
            52 -> {
                val context = container.contextHolder.context
                DbUtil.checkNotNull(context)
                // The logout initializer is built from the context, the TokenManager and
                // preferences, so it shares the token refresh chain with the AuthInterceptor.
                AuthModule_Companion_ProvideLogoutInitializerFactory.provideLogoutInitializer(context, container.tokenManager
                        .get() as TokenManager, container.apiClient.get() as PreferencesManager)
            }
            53 -> {
                val context = container.contextHolder.context
                DbUtil.checkNotNull(context)
                NetworkMonitor(context)
            }
            54 -> {
                val context = container.contextHolder.context
                DbUtil.checkNotNull(context)
                // The JavaScript interface gets the context, preferences, the UserDashboardManager
                // and the EmailHelper.
                WebJsInterface(context, container.apiClient.get() as PreferencesManager, container.userDashboardManager
                        .get() as UserDashboardManager, container.emailHelper
                        .get() as EmailHelper)
            }
            // The manager depends only on a DashboardDataSource taken from the container's
            // userDashboardRepository field.
            55 -> UserDashboardManager(container.userDashboardRepository
                    .get() as DashboardDataSource)
            // The repository combines the dashboard API with two database accessors, profile and
            // platform DAOs, preferences, the analytics logger and AppConfigManager.
            56 -> UserDashboardRepository(container.userDashboardApiService.get() as UserDashboardApiService, (container.database
            .get() as AppDatabase)
            .actionModeCallbackWrapper().also { DbUtil.checkNotNull(it) }, (container.database.get() as AppDatabase).userDashboardDao(),
                    AppComponent2.createProfileDao(container), AppComponent2.createPlatformDao(container), container.apiClient
                            .get() as PreferencesManager, container.analyticsLogger
                            .get() as AnalyticsLogger, container.appConfigManager
                            .get() as AppConfigManager)
            57 -> (container.mainRetrofit.get() as Retrofit).create(UserDashboardApiService::class.java)
            58 -> {
                val context = container.contextHolder.context
                DbUtil.checkNotNull(context)
                // EmailHelper reads support settings from supportConfigDao, alongside storage and
                // preferences.
                EmailHelper(context, container.createStorageManager(), (container.database.get() as AppDatabase)
                .supportConfigDao().also { DbUtil.checkNotNull(it) },
                        container.apiClient.get() as PreferencesManager)
            }
            // PageRouteManager is the import alias of LocalizedUrlBuilder and is built from config
            // and preferences; the navigation features and web view models below take it.
            59 -> PageRouteManager(container.appConfigManager.get() as AppConfigManager
                    , container.apiClient.get() as PreferencesManager)
            60 -> {
                val context = container.contextHolder.context
                DbUtil.checkNotNull(context)
                // The next two entries follow the same context-only pattern as index 2.
                PreferencesHolder(context)
            }
            61 -> {
                val context = container.contextHolder.context
                DbUtil.checkNotNull(context)
                IntegrityConfig(context)
            }
            // DefaultProvider and FeatureRegistry take no arguments; the navigation features below
            // receive the FeatureRegistry from the container.
            62 -> DefaultProvider()
            63 -> FeatureRegistry()
            // Home navigation takes nine dependencies, among them the home repository, routing,
            // the JavaScript bridge, reload handling, email, analytics and preferences.
            64 -> HomeNavigationFeature(container.homeRepository
                    .get() as HomeRepositoryImpl, container.featureRegistry
                    .get() as FeatureRegistry, container.pageRouteManager
                    .get() as PageRouteManager, container.webJsInterface
                    .get() as WebJsInterface, container.webViewReloadManager
                    .get() as WebViewReloadManager, container.emailHelper
                    .get() as EmailHelper, container.analyticsLogger
                    .get() as AnalyticsLogger, container.apiClient
                    .get() as PreferencesManager)
            // The home repository combines an event DAO, PlatformConnectionMapper, preferences and
            // the dashboard manager.
            65 -> HomeRepositoryImpl(AppComponent2.createEventDao(container), container.platformConnectionMapper
            .get() as PlatformConnectionMapper,
                    container.apiClient.get() as PreferencesManager, container.userDashboardManager
                    .get() as UserDashboardManager)
            66 -> PlatformConnectionMapper()
            67 -> WebViewReloadManager()
            // Connection navigation takes the ConnectionRepository2 cast of the
            // connectionRepository field, while other entries cast the same field to
            // ConnectionRepository.
            68 -> ConnectionNavigationFeature(container.connectionRepository.get() as ConnectionRepository2,
                    container.authRepository.get() as ConnectionStateManager,
                    container.pageRouteManager.get() as PageRouteManager,
                    container.featureRegistry.get() as FeatureRegistry,
                    container.analyticsLogger.get() as AnalyticsLogger)

            69 -> ConnectionStateManager()
            // The settings graph, like the home and connection features, takes the
            // FeatureRegistry, the analytics logger and the PageRouteManager.
            70 -> SettingsNavGraph(container.settingsRepository.get() as SettingsRepository,
                    container.featureRegistry.get() as FeatureRegistry,
                    container.apiClient.get() as PreferencesManager,
                    container.analyticsLogger.get() as AnalyticsLogger,
                    container.pageRouteManager.get() as PageRouteManager)

            71 -> SettingsRepository(container.apiClient.get() as PreferencesManager)
            72 -> PermissionsNavigation(container.featureRegistry.get() as FeatureRegistry,
                    container.analyticsLogger.get() as AnalyticsLogger,
                    container.apiClient.get() as PreferencesManager)

            // PermissionBannerHelper is an import alias of ImageLoader, so this entry builds an
            // ImageLoader with no arguments.
            73 -> PermissionBannerHelper()
            // The banner manager depends only on the UserDashboardManager.
            74 -> PermissionBannerManager(container.userDashboardManager.get() as UserDashboardManager)
            75 -> {
                // Preferences are resolved before the storage manager is created, so with a fresh
                // container PreferencesManager is built first.
                val preferencesManager = container.apiClient.get() as PreferencesManager
                SdkInitializer(container.createStorageManager(),
                        preferencesManager)
            }

            // AppConfigProvider is the import alias of AppSeldaNorProvider and wraps the same
            // AppConfigRepository as index 40.
            76 -> AppConfigProvider(container.appConfigRepository.get() as AppConfigRepository)
            77 -> UiStateHolder()
            78 -> {
                val context = container.contextHolder.context
                DbUtil.checkNotNull(context)
                // The notification helper takes the context and preferences; the next two entries
                // need no arguments.
                NotificationHelper(context, container.apiClient
                        .get() as PreferencesManager)
            }
            79 -> NotificationListenerChecker()
            80 -> FcmTokenFetcher()
            // The repository calls the account deletion service that index 82 creates from the
            // main Retrofit.
            81 -> DeleteAccountRepository(container.deleteAccountApiService
                    .get() as DeleteAccountApiService)
            82 -> (container.mainRetrofit.get() as Retrofit).create(DeleteAccountApiService::class.java)
            // Consent handling combines preferences, the ConsentRepository and the dashboard
            // manager.
            83 -> UserConsentUseCaseManager(container.apiClient.get() as PreferencesManager,
                    container.consentRepository.get() as ConsentRepository,
                    container.userDashboardManager.get() as UserDashboardManager)
            // The consent and disconnection repositories each wrap one service interface created
            // from the main Retrofit.
            84 -> UserConsentRepository(container.userConsentApiService.get() as UserConsentApiService)
            85 -> (container.mainRetrofit.get() as Retrofit).create(UserConsentApiService::class.java)
            86 -> AccountDisconnectionRepository(container.accountDisconnectionRecordApiService.get() as AccountDisconnectionRecordApiService)
            87 -> (container.mainRetrofit.get() as Retrofit).create(AccountDisconnectionRecordApiService::class.java)
            // No parentheses: this returns the RuleUiStateMapper object itself, so every call
            // yields the same instance, unlike the constructed entries.
            88 -> RuleUiStateMapper
            // The poster sends app-connect status through AppConnectApiService, which index 90
            // creates from the main Retrofit.
            89 -> AppConnectStatusPoster(container.appConnectApiService.get() as AppConnectApiService)
            90 -> (container.mainRetrofit.get() as Retrofit).create(AppConnectApiService::class.java)
            // The update repository reads config and preferences; the UpdateViewModel and
            // MainViewModel below take it.
            91 -> UpdateRepository(container.appConfigManager.get() as AppConfigManager,
                    container.apiClient.get() as PreferencesManager)

            92 -> {
                val context = container.contextHolder.context
                DbUtil.checkNotNull(context)
                // LocalStorage is the import alias of PlayStoreCountryProvider and takes only the
                // context.
                LocalStorage(context)
            }
            93 -> {
                val context = container.contextHolder.context
                DbUtil.checkNotNull(context)
                // The share handler needs the AppConfigSource from index 40 in addition to the
                // context.
                ShareHandler(context,
                        container.appConfigSource.get() as AppConfigSource)
            }
            94 -> LoginFeatureApi()

            else -> throw AssertionError(index)
        }
        else -> {
            // Typing the local as ViewModel makes the compiler reject any branch that does not
            // build a ViewModel, even though get() returns Any. Valid indices here run from 0 to
            // 15.
            val viewModel: ViewModel = when (index) {
                // Account details combine the dashboard manager, the delete-account use case and
                // preferences.
                0 -> AccountDetailsViewModel(container.userDashboardManager.get() as UserDashboardManager,
                        container.deleteAccountUseCase.get() as DeleteAccountUseCase,
                        container.apiClient.get() as PreferencesManager)

                // The connections screen uses the platform DAO made by AppComponent2, the
                // ConnectionStateManager, the PlatformUploadManager cast of the
                // notificationManager field and the ImageLoader cast of the locationTracker field.
                1 -> ConnectionsViewModel(container.connectionRepository.get() as ConnectionRepository,
                        container.apiClient.get() as PreferencesManager,
                        container.notificationManager.get() as PlatformUploadManager,
                        container.userDashboardManager.get() as UserDashboardManager,
                        AppComponent2.createPlatformDao(container),
                        container.authRepository.get() as ConnectionStateManager,
                        container.locationTracker.get() as ImageLoader)

                2 -> {
                    // The Application is resolved from the held context through the Hilt Contexts
                    // helper, imported as ApplicationResolver, and then checked before the
                    // ViewModel gets it.
                    val application = ApplicationResolver.getApplication(container.contextHolder.context)
                    DbUtil.checkNotNull(application)
                    HomeViewModel(application,
                            container.apiClient.get() as PreferencesManager,
                            container.notificationManager.get() as PlatformUploadManager,
                            container.wifiMonitor.get() as PermissionBannerManager,
                            container.homeRepository.get() as HomeRepositoryImpl,
                            container.userDashboardManager.get() as UserDashboardManager,
                            container.locationTracker.get() as ImageLoader,
                            container.featureRegistry.get() as FeatureRegistry)
                }

                3 -> {
                    val preferencesManager = container.apiClient.get() as PreferencesManager
                    // The preferences are resolved into a local first, so they are built before
                    // AppConfigManager; AppConfigViewModel is the import alias of SurveyState.
                    AppConfigViewModel(container.appConfigManager.get() as AppConfigManager,
                            preferencesManager)
                }

                // The heartbeat ViewModel shares the SendHeartbeatUseCase that the upload
                // repositories and MainViewModel also use.
                4 -> HeartbeatViewModel(container.refreshUseCase.get() as SendHeartbeatUseCase,
                        container.apiClient.get() as PreferencesManager)

                // ConsentViewModel is the import alias of the home2 HomeViewModel; it receives the
                // raw context, checked inline, rather than the Application.
                5 -> ConsentViewModel(container.apiClient.get() as PreferencesManager,
                        container.userDashboardManager.get() as UserDashboardManager,
                        container.consentUseCaseManager.get() as UserConsentUseCaseManager,
                        container.appConfigManager.get() as AppConfigManager,
                        container.contextHolder.context.also { DbUtil.checkNotNull(it) })

                // WebViewViewModel is the import alias of the home2 ProfileViewModel; it combines
                // routing, reload handling, the dashboard and preferences.
                6 -> WebViewViewModel(container.pageRouteManager.get() as PageRouteManager,
                        container.webViewReloadManager.get() as WebViewReloadManager,
                        container.userDashboardManager.get() as UserDashboardManager,
                        container.apiClient.get() as PreferencesManager)

                // The disconnection repository comes from the accountDisconnectionRepository field
                // cast to DisconnectionRepository.
                7 -> ManageConnectionsViewModel(container.connectionRepository.get() as ConnectionRepository,
                        container.accountDisconnectionRepository.get() as DisconnectionRepository,
                        container.apiClient.get() as PreferencesManager,
                        container.appConfigManager.get() as AppConfigManager,
                        container.locationTracker.get() as ImageLoader)

                8 -> {
                    val application = ApplicationResolver.getApplication(container.contextHolder.context)
                    DbUtil.checkNotNull(application)
                    // AppSettingsViewModel is the import alias of PermissionViewModel and takes
                    // the checked Application plus preferences.
                    AppSettingsViewModel(application,
                            container.apiClient.get() as PreferencesManager)
                }

                // PlatformSettingsViewModel is the import alias of ConsentItemsViewModel and takes
                // the platform repository straight from AppComponent2.
                9 -> PlatformSettingsViewModel(container.apiClient.get() as PreferencesManager,
                        container.appConfigManager.get() as AppConfigManager,
                        AppComponent2.providePlatformRepository(container))

                // connectionRepository is assigned in apply after the constructor runs, so the
                // returned ViewModel always has it set, while code run inside the constructor
                // cannot see it.
                10 -> AppConnectViewModel(container.rulesUtil.get() as RulesUtil,
                        container.ruleUiStateMapper.get() as RuleUiStateMapper,
                        container.appConnectStatusPoster.get() as AppConnectStatusPoster,
                        container.apiClient.get() as PreferencesManager).apply { connectionRepository = container.connectionRepository.get() as ConnectionRepository2 }

                // The Application and the raw context are resolved and checked separately, and
                // both are passed in.
                11 -> {
                    val application = ApplicationResolver.getApplication(container.contextHolder.context)
                    DbUtil.checkNotNull(application)
                    val context = container.contextHolder.context
                    DbUtil.checkNotNull(context)
                    // MainViewModel is the import alias of the profile2 ProfileViewModel and has
                    // the largest ViewModel argument list, covering config, features, updates,
                    // dashboard, analytics, uploads, SDK start, heartbeat and network monitoring.
                    MainViewModel(application,
                            context,
                            container.apiClient.get() as PreferencesManager,
                            container.appConfigManager.get() as AppConfigManager,
                            container.featureRegistry.get() as FeatureRegistry,
                            container.updateRepository.get() as UpdateRepository,
                            container.userDashboardManager.get() as UserDashboardManager,
                            container.analyticsLogger.get() as AnalyticsLogger,
                            container.notificationManager.get() as PlatformUploadManager,
                            container.sdkInitializer.get() as SdkInitializer,
                            container.refreshUseCase.get() as SendHeartbeatUseCase,
                            container.networkMonitor.get() as NetworkMonitor)
                }

                // WebViewHostViewModel is the import alias of RewardsViewModel and needs only
                // routing and reload handling.
                12 -> WebViewHostViewModel(container.pageRouteManager.get() as PageRouteManager,
                        container.webViewReloadManager.get() as WebViewReloadManager)

                13 -> SettingsViewModel(container.settingsRepository.get() as SettingsRepository,
                        container.featureRegistry.get() as FeatureRegistry)

                // ProfileViewModel is the import alias of SplashViewModel; it reads config through
                // both AppConfigManager and AppConfigSource and also takes LocalStorage and the
                // checked context.
                14 -> ProfileViewModel(container.apiClient.get() as PreferencesManager,
                        container.appConfigManager.get() as AppConfigManager,
                        container.userDashboardManager.get() as UserDashboardManager,
                        container.appConfigSource.get() as AppConfigSource,
                        container.localStorage.get() as LocalStorage,
                        container.contextHolder.context.also { DbUtil.checkNotNull(it) })

                // The update screen combines the UpdateRepository with the checked context.
                15 -> UpdateViewModel(container.updateRepository.get() as UpdateRepository,
                        container.contextHolder.context.also { DbUtil.checkNotNull(it) })

                else -> throw AssertionError(index)
            }
            // The built ViewModel becomes the result of get(); an unknown index never gets here
            // because the AssertionError is thrown first.
            viewModel
        }
    }
}
