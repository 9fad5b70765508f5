/*
 * Initializes the DNS VPN SDK at app startup through androidx.startup and wraps the process's
 * default uncaught-exception handler. create reads the default handler, initializes the SDK and
 * turns on its events, then reads the default handler again. It passes both handlers to
 * installCrashHandler, which sets a CrashRecordingHandler built from them as the new default. The
 * SDK instance is the initializer's result.
 */
package com.ralrizo.platform.core.vpn

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.ralrizo.applogger.AppLogger
import app.crash.CrashRecordingHandler
import nlsn.emm.vpn.service.DnsVpnInit

/**
 * Startup initializer for the DNS VPN SDK.
 *
 * The crash handler present before the SDK is initialized (Crashlytics) and the one
 * installed by the SDK are combined into a single [CrashRecordingHandler].
 */
class DnsVpnInitializer : Initializer<Any> {

    /**
     * Either handler may be null, for example when nothing was set as default before or after SDK
     * init. A failure while building or setting the combined handler is logged to both loggers and
     * swallowed, so startup still goes on.
     */
    fun installCrashHandler(
        crashlyticsHandler: Thread.UncaughtExceptionHandler?,
        vpnSdkHandler: Thread.UncaughtExceptionHandler?
    ) {
        try {
            Thread.setDefaultUncaughtExceptionHandler(
                CrashRecordingHandler(
                    crashlyticsHandler,
                    vpnSdkHandler
                )
            )

            AppLogger.d("DnsVpnInitializer", "Crash handler installed: Crashlytics (fatal) -> VPN restart")
            Log.d("DnsVpnInitializer", "Crash handler installed: Crashlytics (fatal) -> VPN restart")
        } catch (e: Exception) {
            AppLogger.e("DnsVpnInitializer", "Failed to install crash handler", e)
            Log.e("DnsVpnInitializer", "Failed to install crash handler", e)
        }
    }

    override fun create(context: Context): Any {
        AppLogger.i("DnsVpnInitializer", "create: DnsVpnInitializer")
        try {
            // This read must stay before DnsVpnInit.initialize. Otherwise, if the SDK replaces the
            // default handler, it would return the SDK's handler and the earlier one would be
            // lost.
            val crashlyticsHandler = Thread.getDefaultUncaughtExceptionHandler()
            AppLogger.d("DnsVpnInitializer", "Pre-VPN crash handler (Crashlytics): ${crashlyticsHandler?.javaClass?.name}")

            // Initialize VPN SDK
            DnsVpnInit.initialize(context, false)
            val vpnSdk = DnsVpnInit.instance
            vpnSdk.setupEvents(true)

            val vpnSdkHandler = Thread.getDefaultUncaughtExceptionHandler()
            AppLogger.d("DnsVpnInitializer", "Post-VPN crash handler: ${vpnSdkHandler?.javaClass?.name}")

            installCrashHandler(crashlyticsHandler, vpnSdkHandler)

            AppLogger.i("DnsVpnInitializer", "VPN SDK initialized successfully")
            return vpnSdk
        } catch (e: Exception) {
            AppLogger.e("DnsVpnInitializer", "Failed to initialize VPN SDK", e)
            // Rethrown after logging, so a failed SDK init reaches the startup machinery instead
            // of returning an SDK that was only partly set up.
            throw e
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        AppLogger.i("DnsVpnInitializer", "dependencies: DnsVpnInitializer")
        return emptyList()  // No dependencies
    }
}
