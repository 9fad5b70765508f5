/*
 * Holds one provider field for each id from 0 to 94 and exposes those providers under several
 * names. The init block builds every provider from this component and an id, using one of three
 * routes. The alias fields declared after it then copy those same references, so they depend on
 * init having run first. deviceInfoCollector and the companion's DAO functions pull objects out of
 * the providers on demand: the first casts three of them and builds a fresh collector, and the
 * others ask the database provider for one DAO each.
 */
package app.home

import android.content.Context
import app.consent3.PreferencesManager
import app.device.AdvertisingIdHolder
import app.device.DeviceInfoCollector
import app.location.LocationManager2
import app.platform.dao.CookieDao as CookieDaoImpl
import app.platform.dao.DataPlatformDao_Impl as DataPlatformDao
import app.platform.dao.PlatformDao
import app.platform.dao.PlatformRepository
import app.platform.dao.ProfileDao
import com.ralrizo.platform.core.database.AppDatabase
import dagger.hilt.internal.GeneratedComponent as UserDashboardRepository

/** The component's providers are ServiceProviders, each switching on the id it is built with. */
typealias SwitchingProvider<T> = ServiceProvider

/**
 * Application-wide dependency component. Every provider field wraps a
 * [SwitchingProvider] that builds its object by the id passed to it.
 */
class AppComponent2(@JvmField val applicationContextModule: A8.b_2) : UserDashboardRepository, W5.c_2, W5.i, Y5.a_2 {

    /**
     * Both give back this same instance: component is a stored field set at construction, while
     * appComponent computes it on each read, so callers may use either.
     */
    @JvmField val component: AppComponent2 = this
    val appComponent: AppComponent2 get() = this

    /**
     * Each provider field is a val assigned exactly once in init below. Declaration order follows
     * neither the id order nor the assignment order, so find a field by its id, not by its
     * position.
     */
    @JvmField val preferencesManagerProvider: Z5.c_2<Any>
    @JvmField val locationManagerProvider: Z5.c_2<Any>
    @JvmField val advertisingIdHolderProvider: Z5.c_2<Any>
    @JvmField val appDatabaseProvider: Z5.c_2<Any>
    @JvmField val provider10: Z5.c_2<Any>
    @JvmField val provider14: Z5.c_2<Any>
    @JvmField val provider15: Z5.c_2<Any>
    @JvmField val provider13: Z5.c_2<Any>
    @JvmField val provider12: Z5.c_2<Any>
    @JvmField val provider16: Z5.c_2<Any>
    @JvmField val provider11: Z5.c_2<Any>
    @JvmField val provider19: Z5.c_2<Any>
    @JvmField val provider20: Z5.c_2<Any>
    @JvmField val provider18: Z5.c_2<Any>
    @JvmField val provider17: Z5.c_2<Any>
    @JvmField val provider9: Z5.c_2<Any>
    @JvmField val provider8: Z5.c_2<Any>
    @JvmField val provider21: Z5.c_2<Any>
    @JvmField val provider22: Z5.c_2<Any>
    @JvmField val provider23: Z5.c_2<Any>
    @JvmField val provider31: Z5.c_2<Any>
    @JvmField val provider30: Z5.c_2<Any>
    @JvmField val provider29: Z5.c_2<Any>
    @JvmField val provider28: Z5.c_2<Any>
    @JvmField val provider27: Z5.c_2<Any>
    @JvmField val provider26: Z5.c_2<Any>
    @JvmField val provider25: Z5.c_2<Any>
    @JvmField val provider32: Z5.c_2<Any>
    @JvmField val provider24: Z5.c_2<Any>
    @JvmField val provider33: Z5.c_2<Any>
    @JvmField val provider34: Z5.c_2<Any>
    @JvmField val provider35: Z5.c_2<Any>
    @JvmField val provider7: Z5.c_2<Any>
    @JvmField val provider38: Z5.c_2<Any>
    @JvmField val provider37: Z5.c_2<Any>
    @JvmField val provider36: Z5.c_2<Any>
    @JvmField val provider5: Z5.c_2<Any>
    @JvmField val provider1: Z5.c_2<Any>
    @JvmField val provider0: Z5.c_2<Any>
    @JvmField val provider39: Z5.c_2<Any>
    @JvmField val provider42: Z5.c_2<Any>
    @JvmField val provider44: Z5.c_2<Any>
    @JvmField val provider45: Z5.c_2<Any>
    @JvmField val provider46: Z5.c_2<Any>
    @JvmField val provider48: Z5.c_2<Any>
    @JvmField val provider47: Z5.c_2<Any>
    @JvmField val provider49: Z5.c_2<Any>
    @JvmField val provider50: Z5.c_2<Any>
    @JvmField val provider51: Z5.c_2<Any>
    @JvmField val provider43: Z5.c_2<Any>
    @JvmField val provider41: Z5.c_2<Any>
    @JvmField val provider40: Z5.c_2<Any>
    @JvmField val provider52: Z5.c_2<Any>
    @JvmField val provider53: Z5.c_2<Any>
    @JvmField val provider57: Z5.c_2<Any>
    @JvmField val provider56: Z5.c_2<Any>
    @JvmField val provider55: Z5.c_2<Any>
    @JvmField val provider58: Z5.c_2<Any>
    @JvmField val provider54: Z5.c_2<Any>
    @JvmField val provider59: Z5.c_2<Any>
    @JvmField val provider60: Z5.c_2<Any>
    @JvmField val provider61: Z5.c_2<Any>
    @JvmField val provider62: Z5.c_2<Any>
    @JvmField val provider63: Z5.c_2<Any>
    @JvmField val provider66: Z5.c_2<Any>
    @JvmField val provider65: Z5.c_2<Any>
    @JvmField val provider67: Z5.c_2<Any>
    @JvmField val provider64: Z5.c_2<Any>
    @JvmField val provider69: Z5.c_2<Any>
    @JvmField val provider68: Z5.c_2<Any>
    @JvmField val provider71: Z5.c_2<Any>
    @JvmField val provider70: Z5.c_2<Any>
    @JvmField val provider72: Z5.c_2<Any>
    @JvmField val provider73: Z5.c_2<Any>
    @JvmField val provider74: Z5.c_2<Any>
    @JvmField val provider75: Z5.c_2<Any>
    @JvmField val provider76: Z5.c_2<Any>
    @JvmField val provider77: Z5.c_2<Any>
    @JvmField val provider78: Z5.c_2<Any>
    @JvmField val provider79: Z5.c_2<Any>
    @JvmField val provider80: Z5.c_2<Any>
    @JvmField val provider82: Z5.c_2<Any>
    @JvmField val provider81: Z5.c_2<Any>
    @JvmField val provider85: Z5.c_2<Any>
    @JvmField val provider84: Z5.c_2<Any>
    @JvmField val provider83: Z5.c_2<Any>
    @JvmField val provider87: Z5.c_2<Any>
    @JvmField val provider86: Z5.c_2<Any>
    @JvmField val provider88: Z5.c_2<Any>
    @JvmField val provider90: Z5.c_2<Any>
    @JvmField val provider89: Z5.c_2<Any>
    @JvmField val provider91: Z5.c_2<Any>
    @JvmField val provider92: Z5.c_2<Any>
    @JvmField val provider93: Z5.c_2<Any>
    @JvmField val provider94: Z5.c_2<Any>

    init {
        // The id passed with this picks what the provider builds, and the field matches it: 2
        // here, then 3, 4 and 6 for the next three fields.
        preferencesManagerProvider = g2.a_2.c(this, 2)
        locationManagerProvider = g2.a_2.c(this, 3)
        advertisingIdHolderProvider = g2.a_2.c(this, 4)
        appDatabaseProvider = g2.a_2.c(this, 6)
        // Every call hands over this while init is still running, so a provider built here must
        // not read, during its own construction, any field assigned on a later line; that field
        // still holds null.
        provider10 = g2.a_2.c(this, 10)
        // Assignment runs 10, 14, 15, 13, 12, 16, 11 rather than in numeric order; reordering
        // these lines changes when each provider object is made, not which id a field gets.
        provider14 = g2.a_2.c(this, 14)
        provider15 = g2.a_2.c(this, 15)
        provider13 = g2.a_2.c(this, 13)
        provider12 = g2.a_2.c(this, 12)
        provider16 = g2.a_2.c(this, 16)
        provider11 = g2.a_2.c(this, 11)
        provider19 = g2.a_2.c(this, 19)
        provider20 = g2.a_2.c(this, 20)
        provider18 = g2.a_2.c(this, 18)
        provider17 = g2.a_2.c(this, 17)
        provider9 = g2.a_2.c(this, 9)
        provider8 = g2.a_2.c(this, 8)
        provider21 = g2.a_2.c(this, 21)
        provider22 = g2.a_2.c(this, 22)
        provider23 = g2.a_2.c(this, 23)
        provider31 = g2.a_2.c(this, 31)
        provider30 = g2.a_2.c(this, 30)
        provider29 = g2.a_2.c(this, 29)
        provider28 = g2.a_2.c(this, 28)
        provider27 = g2.a_2.c(this, 27)
        // Ids 1, 5, 7, 24–26, 32–38 and 75–94 instead pass a SwitchingProvider(this, id, 0) to
        // Z5.a_2.a. Ids 0 and 39 take neither route.
        provider26 = Z5.a_2.a(SwitchingProvider<Any>(this, 26, 0))
        // As on the g2.a_2.c route, each wrapped provider receives this and its own id; the third
        // constructor argument is 0 in every SwitchingProvider made here.
        provider25 = Z5.a_2.a(SwitchingProvider<Any>(this, 25, 0))
        provider32 = Z5.a_2.a(SwitchingProvider<Any>(this, 32, 0))
        provider24 = Z5.a_2.a(SwitchingProvider<Any>(this, 24, 0))
        provider33 = Z5.a_2.a(SwitchingProvider<Any>(this, 33, 0))
        provider34 = Z5.a_2.a(SwitchingProvider<Any>(this, 34, 0))
        provider35 = Z5.a_2.a(SwitchingProvider<Any>(this, 35, 0))
        // provider7, provider5 and provider1 are made here, between ids served by the other
        // routes, so only their route, not their number, tells how they were built.
        provider7 = Z5.a_2.a(SwitchingProvider<Any>(this, 7, 0))
        provider38 = Z5.a_2.a(SwitchingProvider<Any>(this, 38, 0))
        provider37 = Z5.a_2.a(SwitchingProvider<Any>(this, 37, 0))
        provider36 = Z5.a_2.a(SwitchingProvider<Any>(this, 36, 0))
        provider5 = Z5.a_2.a(SwitchingProvider<Any>(this, 5, 0))
        provider1 = Z5.a_2.a(SwitchingProvider<Any>(this, 1, 0))
        // Providers 0 and 39 are wrapped directly, starting with no cached instance
        val switchingProvider0 = SwitchingProvider<Any>(this, 0, 0)
        // Z5.d_2.c is read once, and that same value goes into field b of both hand-built
        // providers below.
        val uninitialized = Z5.d_2.c
        // Fields b and a are filled in before the object is stored in provider0, so the field
        // never points at an object whose a is unset.
        val checkedProvider0 = Z5.d_2<Any>()
        checkedProvider0.b = uninitialized
        checkedProvider0.a = switchingProvider0
        provider0 = checkedProvider0
        // provider39 repeats the provider0 steps with id 39 and its own SwitchingProvider; the two
        // objects share only the value taken from Z5.d_2.c.
        val switchingProvider39 = SwitchingProvider<Any>(this, 39, 0)
        val checkedProvider39 = Z5.d_2<Any>()
        checkedProvider39.b = uninitialized
        checkedProvider39.a = switchingProvider39
        provider39 = checkedProvider39
        // The g2.a_2.c route resumes for ids 40 to 74, again in an order of its own, with 40, 41
        // and 43 assigned after 51.
        provider42 = g2.a_2.c(this, 42)
        provider44 = g2.a_2.c(this, 44)
        provider45 = g2.a_2.c(this, 45)
        provider46 = g2.a_2.c(this, 46)
        provider48 = g2.a_2.c(this, 48)
        provider47 = g2.a_2.c(this, 47)
        provider49 = g2.a_2.c(this, 49)
        provider50 = g2.a_2.c(this, 50)
        provider51 = g2.a_2.c(this, 51)
        provider43 = g2.a_2.c(this, 43)
        provider41 = g2.a_2.c(this, 41)
        provider40 = g2.a_2.c(this, 40)
        provider52 = g2.a_2.c(this, 52)
        provider53 = g2.a_2.c(this, 53)
        provider57 = g2.a_2.c(this, 57)
        provider56 = g2.a_2.c(this, 56)
        provider55 = g2.a_2.c(this, 55)
        provider58 = g2.a_2.c(this, 58)
        provider54 = g2.a_2.c(this, 54)
        provider59 = g2.a_2.c(this, 59)
        provider60 = g2.a_2.c(this, 60)
        provider61 = g2.a_2.c(this, 61)
        provider62 = g2.a_2.c(this, 62)
        provider63 = g2.a_2.c(this, 63)
        provider66 = g2.a_2.c(this, 66)
        provider65 = g2.a_2.c(this, 65)
        provider67 = g2.a_2.c(this, 67)
        provider64 = g2.a_2.c(this, 64)
        provider69 = g2.a_2.c(this, 69)
        provider68 = g2.a_2.c(this, 68)
        provider71 = g2.a_2.c(this, 71)
        provider70 = g2.a_2.c(this, 70)
        provider72 = g2.a_2.c(this, 72)
        provider73 = g2.a_2.c(this, 73)
        provider74 = g2.a_2.c(this, 74)
        // Ids 75 to 94 close init; after the last of these lines, every id from 0 to 94 has
        // exactly one provider field.
        provider75 = Z5.a_2.a(SwitchingProvider<Any>(this, 75, 0))
        provider76 = Z5.a_2.a(SwitchingProvider<Any>(this, 76, 0))
        provider77 = Z5.a_2.a(SwitchingProvider<Any>(this, 77, 0))
        provider78 = Z5.a_2.a(SwitchingProvider<Any>(this, 78, 0))
        provider79 = Z5.a_2.a(SwitchingProvider<Any>(this, 79, 0))
        provider80 = Z5.a_2.a(SwitchingProvider<Any>(this, 80, 0))
        provider82 = Z5.a_2.a(SwitchingProvider<Any>(this, 82, 0))
        provider81 = Z5.a_2.a(SwitchingProvider<Any>(this, 81, 0))
        provider85 = Z5.a_2.a(SwitchingProvider<Any>(this, 85, 0))
        provider84 = Z5.a_2.a(SwitchingProvider<Any>(this, 84, 0))
        provider83 = Z5.a_2.a(SwitchingProvider<Any>(this, 83, 0))
        provider87 = Z5.a_2.a(SwitchingProvider<Any>(this, 87, 0))
        provider86 = Z5.a_2.a(SwitchingProvider<Any>(this, 86, 0))
        provider88 = Z5.a_2.a(SwitchingProvider<Any>(this, 88, 0))
        provider90 = Z5.a_2.a(SwitchingProvider<Any>(this, 90, 0))
        provider89 = Z5.a_2.a(SwitchingProvider<Any>(this, 89, 0))
        provider91 = Z5.a_2.a(SwitchingProvider<Any>(this, 91, 0))
        provider92 = Z5.a_2.a(SwitchingProvider<Any>(this, 92, 0))
        provider93 = Z5.a_2.a(SwitchingProvider<Any>(this, 93, 0))
        provider94 = Z5.a_2.a(SwitchingProvider<Any>(this, 94, 0))
    }

    /*
     * The names that the component's readers (ServiceProvider, the activities' inject(), the
     * application) give the providers above; each reads the provider whose object its cast takes.
     */
    @JvmField val contextHolder: A8.b_2 = applicationContextModule
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so these must stay
     * below init; placed above it, they would read fields not yet assigned. apiClient,
     * sessionStore and preferenceStore are the same provider objects that deviceInfoCollector
     * reads and casts to PreferencesManager, LocationManager2 and AdvertisingIdHolder.
     */
    @JvmField val apiClient: Z5.c_2<Any> = preferencesManagerProvider
    @JvmField val sessionStore: Z5.c_2<Any> = locationManagerProvider
    @JvmField val preferenceStore: Z5.c_2<Any> = advertisingIdHolderProvider
    @JvmField val notificationManager: Z5.c_2<Any> = provider5
    /**
     * database is the provider that every DAO function in the companion gets and casts to
     * AppDatabase.
     */
    @JvmField val database: Z5.c_2<Any> = appDatabaseProvider
    @JvmField val dataPlatformUploadRepository: Z5.c_2<Any> = provider7
    @JvmField val dataPlatformUploadApi: Z5.c_2<Any> = provider8
    @JvmField val networkModuleRetrofit: Z5.c_2<Any> = provider9
    @JvmField val securityInterceptor: Z5.c_2<Any> = provider10
    @JvmField val apiAnalyticsInterceptor: Z5.c_2<Any> = provider11
    @JvmField val analyticsEventSender: Z5.c_2<Any> = provider12
    /**
     * Where several names point at one provider, as analyticsLogger and eventDao do with
     * provider13, they are the same object, so anything it keeps between get calls is shared by
     * every name.
     */
    @JvmField val analyticsLogger: Z5.c_2<Any> = provider13
    @JvmField val eventDao: Z5.c_2<Any> = provider13
    @JvmField val firebaseAnalytics: Z5.c_2<Any> = provider14
    @JvmField val globalParamsProvider: Z5.c_2<Any> = provider15
    @JvmField val analyticsSessionStore: Z5.c_2<Any> = provider16
    /**
     * Three names, appConfigManager, notificationDao and appConfigManagerProvider, all read
     * provider17.
     */
    @JvmField val appConfigManager: Z5.c_2<Any> = provider17
    @JvmField val notificationDao: Z5.c_2<Any> = provider17
    @JvmField val appConfigManagerProvider: Z5.c_2<Any> = provider17
    @JvmField val configRepositoryHolder: Z5.c_2<Any> = provider18
    @JvmField val configRepository: Z5.c_2<Any> = provider19
    @JvmField val gson: Z5.c_2<Any> = provider20
    @JvmField val okHttpClient: Z5.c_2<Any> = provider21
    @JvmField val rulesUtil: Z5.c_2<Any> = provider22
    @JvmField val rewardsRepository: Z5.c_2<Any> = provider23
    /**
     * refreshUseCase and sendHeartbeatUseCaseProvider both read provider24, which was built on the
     * Z5.a_2.a route.
     */
    @JvmField val refreshUseCase: Z5.c_2<Any> = provider24
    @JvmField val sendHeartbeatUseCaseProvider: Z5.c_2<Any> = provider24
    @JvmField val heartbeatRepository: Z5.c_2<Any> = provider25
    @JvmField val dashboardUseCase: Z5.c_2<Any> = provider26
    @JvmField val mainRetrofit: Z5.c_2<Any> = provider27
    @JvmField val authInterceptor: Z5.c_2<Any> = provider28
    @JvmField val tokenManager: Z5.c_2<Any> = provider29
    @JvmField val refreshTokenApiService: Z5.c_2<Any> = provider30
    @JvmField val retrofitAuth: Z5.c_2<Any> = provider31
    @JvmField val logoutUseCase: Z5.c_2<Any> = provider32
    @JvmField val heartbeatUseCase: Z5.c_2<Any> = provider33
    @JvmField val trackingManager: Z5.c_2<Any> = provider34
    @JvmField val webFetchManager: Z5.c_2<Any> = provider35
    @JvmField val deviceDataUploadRepository: Z5.c_2<Any> = provider36
    @JvmField val deviceDetailsUploadApi: Z5.c_2<Any> = provider37
    @JvmField val crashReporter: Z5.c_2<Any> = provider38
    /**
     * This gives provider16 a third name after analyticsSessionStore above; deviceDao and
     * apiContextProviderProvider read that same object.
     */
    @JvmField val deviceDao: Z5.c_2<Any> = provider16
    @JvmField val apiContextProviderProvider: Z5.c_2<Any> = provider16
    /**
     * These two read the hand-built Z5.d_2 objects rather than providers from g2.a_2.c or
     * Z5.a_2.a; uploadRepositoryProvider on the next line is a Z5.a_2.a one.
     */
    @JvmField val dataUploadWorkerProvider: Z5.c_2<Any> = provider0
    @JvmField val healthCheckWorkerProvider: Z5.c_2<Any> = provider39
    @JvmField val uploadRepositoryProvider: Z5.c_2<Any> = provider1
    @JvmField val deleteAccountUseCase: Z5.c_2<Any> = provider81
    /** Built at start so that the notification channels exist before any message arrives. */
    @JvmField val startupServiceProvider: Z5.c_2<Any> = provider78
    @JvmField val appConfigSource: Z5.c_2<Any> = provider40
    @JvmField val appConfigRepository: Z5.c_2<Any> = provider41
    /**
     * serviceLocator and appConfigRepository share provider41.
     */
    @JvmField val serviceLocator: Z5.c_2<Any> = provider41
    @JvmField val appConfigApiService: Z5.c_2<Any> = provider42
    @JvmField val connectionRepository: Z5.c_2<Any> = provider43
    @JvmField val userDao: Z5.c_2<Any> = provider44
    @JvmField val tokenDao: Z5.c_2<Any> = provider45
    @JvmField val permissionChecker: Z5.c_2<Any> = provider46
    @JvmField val clockProvider: Z5.c_2<Any> = provider47
    @JvmField val ruleKeyMapper: Z5.c_2<Any> = provider48
    @JvmField val workScheduler: Z5.c_2<Any> = provider49
    @JvmField val backgroundSyncManager: Z5.c_2<Any> = provider50
    @JvmField val uploadQueue: Z5.c_2<Any> = provider51
    @JvmField val logoutInitializerProvider: Z5.c_2<Any> = provider52
    /**
     * Three names share provider53: networkMonitor, consentManager and
     * connectivityManagerProvider.
     */
    @JvmField val networkMonitor: Z5.c_2<Any> = provider53
    @JvmField val consentManager: Z5.c_2<Any> = provider53
    @JvmField val connectivityManagerProvider: Z5.c_2<Any> = provider53
    /**
     * From here, pairs of adjacent names share one provider: 54, 55, 58, 63, 67, 69 and 75 each
     * back two fields.
     */
    @JvmField val webJsInterface: Z5.c_2<Any> = provider54
    @JvmField val compressionCodec: Z5.c_2<Any> = provider54
    @JvmField val userDashboardManager: Z5.c_2<Any> = provider55
    @JvmField val screenTracker: Z5.c_2<Any> = provider55
    @JvmField val userDashboardRepository: Z5.c_2<Any> = provider56
    @JvmField val userDashboardApiService: Z5.c_2<Any> = provider57
    @JvmField val emailHelper: Z5.c_2<Any> = provider58
    @JvmField val exceptionHandler: Z5.c_2<Any> = provider58
    @JvmField val pageRouteManager: Z5.c_2<Any> = provider59
    @JvmField val featureRegistry: Z5.c_2<Any> = provider63
    @JvmField val retryPolicy: Z5.c_2<Any> = provider63
    @JvmField val vibrator: Z5.c_2<Any> = provider64
    @JvmField val homeRepository: Z5.c_2<Any> = provider65
    @JvmField val platformConnectionMapper: Z5.c_2<Any> = provider66
    @JvmField val webViewReloadManager: Z5.c_2<Any> = provider67
    @JvmField val themeProvider: Z5.c_2<Any> = provider67
    @JvmField val fileCache: Z5.c_2<Any> = provider68
    @JvmField val authRepository: Z5.c_2<Any> = provider69
    @JvmField val biometricAuth: Z5.c_2<Any> = provider69
    @JvmField val clipboardHelper: Z5.c_2<Any> = provider70
    @JvmField val settingsRepository: Z5.c_2<Any> = provider71
    @JvmField val calendarSync: Z5.c_2<Any> = provider72
    @JvmField val locationTracker: Z5.c_2<Any> = provider73
    @JvmField val wifiMonitor: Z5.c_2<Any> = provider74
    @JvmField val sdkInitializer: Z5.c_2<Any> = provider75
    @JvmField val bluetoothScanner: Z5.c_2<Any> = provider75
    @JvmField val batteryMonitor: Z5.c_2<Any> = provider76
    @JvmField val phoneStateListener: Z5.c_2<Any> = provider78
    @JvmField val permissionRequester: Z5.c_2<Any> = provider79
    @JvmField val httpInterceptor: Z5.c_2<Any> = provider62
    @JvmField val notificationChannels: Z5.c_2<Any> = provider80
    @JvmField val deleteAccountApiService: Z5.c_2<Any> = provider82
    @JvmField val consentUseCaseManager: Z5.c_2<Any> = provider83
    @JvmField val consentRepository: Z5.c_2<Any> = provider84
    @JvmField val userConsentApiService: Z5.c_2<Any> = provider85
    @JvmField val accountDisconnectionRepository: Z5.c_2<Any> = provider86
    @JvmField val accountDisconnectionRecordApiService: Z5.c_2<Any> = provider87
    @JvmField val ruleUiStateMapper: Z5.c_2<Any> = provider88
    @JvmField val appConnectStatusPoster: Z5.c_2<Any> = provider89
    @JvmField val appConnectApiService: Z5.c_2<Any> = provider90
    @JvmField val updateRepository: Z5.c_2<Any> = provider91
    @JvmField val localStorage: Z5.c_2<Any> = provider92
    @JvmField val sensorManager: Z5.c_2<Any> = provider94

    /**
     * Builds a new DeviceInfoCollector on each call from the application context and three
     * provider objects. The context is read first and passed to s0.c_2.u before any provider is
     * asked. A provider that yields another type fails its cast with ClassCastException before the
     * constructor runs.
     */
    fun deviceInfoCollector(): DeviceInfoCollector {
        val context: Context = applicationContextModule.a_3
        s0.c_2.u(context)
        val preferencesManager = preferencesManagerProvider.get() as PreferencesManager
        val locationManager = locationManagerProvider.get() as LocationManager2
        val advertisingIdHolder = advertisingIdHolderProvider.get() as AdvertisingIdHolder
        return DeviceInfoCollector(context, preferencesManager, locationManager, advertisingIdHolder)
    }

    /** An activity's component: this singleton component with a retained component of its own. */
    override fun activityComponent(activity: android.app.Activity): Any = ComponentGraph(this, AppComponent(this))

    /** The device-information helper that several bindings take; built anew on each call. */
    fun createStorageManager(): DeviceInfoCollector = deviceInfoCollector()

    companion object {
        @JvmStatic
        fun provideCookieDao(component: AppComponent2): CookieDaoImpl {
            // Every provide function follows the same steps: get the database from
            // appDatabaseProvider and cast it to AppDatabase, ask it for one DAO, pass that DAO to
            // s0.c_2.u and return it. A wrong type from the provider throws ClassCastException.
            val database = component.appDatabaseProvider.get() as AppDatabase
            val cookieDao = database.cookieDao()
            s0.c_2.u(cookieDao)
            return cookieDao
        }

        @JvmStatic
        fun provideDataPlatformDao(component: AppComponent2): DataPlatformDao {
            // The returned type, imported as DataPlatformDao, is DataPlatformDao_Impl under an
            // import alias.
            val database = component.appDatabaseProvider.get() as AppDatabase
            val dataPlatformDao = database.dataPlatformDao()
            s0.c_2.u(dataPlatformDao)
            return dataPlatformDao
        }

        @JvmStatic
        fun providePlatformDao(component: AppComponent2): PlatformDao {
            // createEventDao and createPlatformDao both forward here, so all three return what
            // database.platformDao() returns.
            val database = component.appDatabaseProvider.get() as AppDatabase
            val platformDao = database.platformDao()
            s0.c_2.u(platformDao)
            return platformDao
        }

        @JvmStatic
        fun providePlatformRepository(component: AppComponent2): PlatformRepository {
            val database = component.appDatabaseProvider.get() as AppDatabase
            val platformRepository = database.platformRepository()
            s0.c_2.u(platformRepository)
            return platformRepository
        }

        @JvmStatic
        fun createEventDao(component: AppComponent2): PlatformDao = providePlatformDao(component)

        @JvmStatic
        fun createPlatformDao(component: AppComponent2): PlatformDao = providePlatformDao(component)

        @JvmStatic
        fun createProfileDao(component: AppComponent2): ProfileDao = provideProfileDao(component)

        // Going by the code, createUserDao returns the DataPlatformDao_Impl from
        // provideDataPlatformDao, and createTokenDao returns the cookie DAO.
        @JvmStatic
        fun createUserDao(component: AppComponent2): DataPlatformDao = provideDataPlatformDao(component)

        @JvmStatic
        fun createTokenDao(component: AppComponent2): CookieDaoImpl = provideCookieDao(component)

        // provideProfileDao is declared after the create function that forwards to it; inside a
        // companion object that order has no effect.
        @JvmStatic
        fun provideProfileDao(component: AppComponent2): ProfileDao {
            val database = component.appDatabaseProvider.get() as AppDatabase
            val profileDao = database.profileDao()
            s0.c_2.u(profileDao)
            return profileDao
        }
    }
}
