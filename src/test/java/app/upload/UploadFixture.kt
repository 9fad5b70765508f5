package app.upload

import androidx.room.Room
import app.amazon.PlatformUploadManager
import app.config.AppConfigManager
import app.config.FirebaseConfigRepository
import app.config.RemoteConfigReader
import app.cookies.BrowserDataClearer
import app.ui.compose3.UploadRepository
import com.ralrizo.platform.core.database.AppDatabase
import com.ralrizo.platform.core.database.models.platform.Cookie
import com.ralrizo.platform.core.database.models.platform.DataPlatform
import com.ralrizo.platform.core.database.models.platform.Platform
import com.ralrizo.platform.core.database.models.platform.Rule
import com.ralrizo.platform.core.database.models.platform.RuleKeys
import com.ralrizo.platform.core.network.BackendFixture
import com.ralrizo.platform.core.network.NetworkModule
import com.ralrizo.platform.core.network.auth.interceptors.DynamicBaseUrlInterceptor
import com.ralrizo.platform.core.network.heartbeat.HeartbeatDataCollector
import com.ralrizo.platform.core.network.heartbeat.HeartbeatRepository
import com.ralrizo.platform.core.network.heartbeat.SendHeartbeatUseCase
import com.sun.net.httpserver.HttpServer
import health.HealthChecker
import java.net.InetAddress
import java.net.InetSocketAddress
import migration.DatabaseMigrations
import rules.RulesUtil
import tracking.UploadTracker
import webfetch.WebFetchManager

/**
 * The upload graph joined as ServiceProvider joins it (providers 1, 5, 7 and 8), on the backend
 * stand-in. A local server plays the platform's site: /orders answers only the session cookie
 * sid=s1, otherwise it sends the browser to /signin; /broken fails.
 */
class UploadFixture {
    val backend = BackendFixture()
    val db: AppDatabase = Room.databaseBuilder(backend.context, AppDatabase::class.java, "app_database")
        .addMigrations(*DatabaseMigrations.migrations).allowMainThreadQueries().build()
    val site: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val signedIn = exchange.requestHeaders.getFirst("Cookie") == "sid=s1"
            val (code, page) = when (exchange.requestURI.path) {
                "/orders" -> if (signedIn) 200 to "<ul>orders ${exchange.requestURI.query}</ul>" else 302 to ""
                "/signin" -> 200 to "sign in"
                else -> 500 to "down"
            }
            if (code == 302) exchange.responseHeaders.add("Location", "/signin")
            exchange.responseHeaders.add("Content-Type", "text/html")
            exchange.sendResponseHeaders(code, page.length.toLong().takeIf { it > 0 } ?: -1)
            exchange.responseBody.use { it.write(page.toByteArray()) }
        }
        start()
    }
    val siteUrl = "http://127.0.0.1:${site.address.port}"
    private val prefs = backend.prefs
    private val appConfigManager = AppConfigManager(RemoteConfigReader(FirebaseConfigRepository(backend.deviceInfo), backend.gson))
    private val heartbeat = SendHeartbeatUseCase(HeartbeatRepository(NetworkModule.provideHeartbeatApi(backend.mainRetrofit)),
        HeartbeatDataCollector(backend.context, db.platformDao(), prefs, backend.deviceInfo), prefs)
    val repo = DataPlatformUploadRepo(backend.context,
        NetworkModule.provideDataPlatformUploadApi(NetworkModule.provideSecondaryRetrofit(backend.logging, backend.analyticsInterceptor,
            DynamicBaseUrlInterceptor(prefs), backend.deviceInfo, prefs, appConfigManager, backend.context, backend.gson)),
        db.dataPlatformDao(), db.cookieDao(), backend.okHttpClient, RulesUtil(), db.ruleDao(), db.dataPlatformDao(), db.platformDao(),
        BrowserDataClearer(backend.context), heartbeat, HealthChecker(), UploadTracker(), appConfigManager, WebFetchManager())
    val manager = PlatformUploadManager(backend.context, db.platformDao(), db.profileDao(), db.cookieDao(), db.dataPlatformDao(),
        db.amazonOrderStore(), repo, DeviceDataUploadRepository2(NetworkModule.provideDeviceDetailsUploadApi(
            NetworkModule.provideDeviceDetailsRetrofit(backend.logging, backend.analyticsInterceptor, DynamicBaseUrlInterceptor(prefs),
                backend.deviceInfo, prefs, backend.context, backend.gson)), backend.deviceInfo, prefs, backend.gson),
        backend.deviceInfo, prefs, appConfigManager, heartbeat)
    val uploadRepository = UploadRepository(backend.deviceInfo, manager)

    /** A signed-in user with one connected platform: its cookie, a session rule and one section loading [path]. */
    fun connect(path: String) {
        backend.signIn("user-1")
        backend.context.getSharedPreferences("app_prefs", 0).edit().putString("device_reg_id", "dev-9").commit()
        db.platformDao().insertAll(listOf(Platform(1, "Shop", "$siteUrl/signin", "connected", 1L, null, null, 0, 0, "web", true,
            null, null, "shop", null, 0)))
        db.cookieDao().insertCookies(listOf(Cookie(name = "sid", value = "s1", platformId = 1)))
        db.dataPlatformDao().insert(listOf(DataPlatform(7, "orders", 1, siteUrl + path, """{"page":"2"}""", null, null, null, null,
            """{"kind":"orders"}""", true, "load", "GET", "orders_", true, false, "")))
        val ruleId = db.ruleDao().insertAll(listOf(Rule(createdAt = 1L, platformId = 1, isSessionTerminationRule = true)))[0]
        db.ruleDao().insertRuleKeys(listOf(RuleKeys(key = "/signin", includes = true, ruleId = ruleId.toInt())))
    }

    fun close() {
        site.stop(0)
        db.close()
        backend.close()
    }
}
