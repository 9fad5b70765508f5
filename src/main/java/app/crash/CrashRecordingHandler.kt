/*
 * Records a fatal uncaught exception in Crashlytics and then ends the process, first handing the
 * throwable to the restart handler when one is given. Recording tries three paths in order, each
 * one only if the earlier ones failed. The first is a reflective call into Crashlytics' internal
 * controller, the second is the saved Crashlytics default handler, and the last is
 * recordException, which files the crash as non-fatal. Once the Crashlytics instance is obtained,
 * the thread sleeps three seconds so the data can be written before the process goes. An Exception
 * thrown during recording is only logged, and the restart-and-exit step still runs.
 */
package app.crash

import android.util.Log
import com.ralrizo.applogger.AppLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.system.exitProcess

class CrashRecordingHandler(
    private val crashlyticsDefaultHandler: Thread.UncaughtExceptionHandler?,
    private val vpnRestartHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        AppLogger.e("DnsVpnInitializer", "FATAL CRASH DETECTED", throwable)

        var crashRecorded = false
        var shouldWait = false

        try {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // This is set as soon as getInstance returns, so the three-second wait happens even
            // when every recording path fails.
            shouldWait = true

            // Collection is forced on so the report is kept even if collection had been turned
            // off.
            crashlytics.isCrashlyticsCollectionEnabled = true

            crashlytics.log("=== FATAL CRASH ===")
            crashlytics.log("Thread: ${thread.name}")
            crashlytics.log("Exception: ${throwable.javaClass.simpleName}")
            crashlytics.log("Message: ${throwable.message}")

            crashlytics.setCustomKey("crash_thread", thread.name)
            crashlytics.setCustomKey("crash_timestamp", System.currentTimeMillis())
            crashlytics.setCustomKey("is_fatal", true)
            crashlytics.setCustomKey("build_type", "release")

            // Try Crashlytics' internal fatal-crash path via reflection
            try {
                // The field and method are looked up by name at run time. If they are absent, the
                // NoSuchFieldException or NoSuchMethodException lands in the catch below and the
                // next path is tried.
                val coreField = crashlytics.javaClass.getDeclaredField("core")
                coreField.isAccessible = true
                val core = coreField.get(crashlytics)

                // A null core or null controller skips this path without logging and leaves
                // crashRecorded false.
                if (core != null) {
                    val getControllerMethod = core.javaClass.getDeclaredMethod("getController")
                    getControllerMethod.isAccessible = true
                    val controller = getControllerMethod.invoke(core)

                    if (controller != null) {
                        try {
                            val handleUncaughtExceptionMethod = controller.javaClass.getDeclaredMethod(
                                "handleUncaughtException",
                                Thread::class.java,
                                Throwable::class.java
                            )
                            handleUncaughtExceptionMethod.isAccessible = true

                            // An exception thrown inside the invoked method arrives wrapped in
                            // InvocationTargetException and is caught by the outer catch.
                            handleUncaughtExceptionMethod.invoke(controller, thread, throwable)

                            crashRecorded = true
                        } catch (e: NoSuchMethodException) {
                            Log.w("DnsVpnInitializer", "handleUncaughtException method not found: ${e.message}")
                        }
                    }
                }
            } catch (e: Exception) {
                Log.w("DnsVpnInitializer", "Internal API failed: ${e.message}")
            }

            if (!crashRecorded) {
                Log.d("DnsVpnInitializer", "Trying alternative: calling Crashlytics handler directly")

                // A null default handler leaves only the non-fatal fallback.
                if (crashlyticsDefaultHandler != null) {
                    try {
                        // Installs UncaughtExceptionDelegate(0) as the default before
                        // delegating, so this handler is not the process default while
                        // Crashlytics' handler runs.
                        Thread.setDefaultUncaughtExceptionHandler(UncaughtExceptionDelegate(0))
                        // If this handler throws, crashRecorded stays false and the fallback below
                        // records the crash as non-fatal.
                        crashlyticsDefaultHandler.uncaughtException(thread, throwable)
                        crashRecorded = true
                        Log.d("DnsVpnInitializer", "✅ Fatal crash recorded via Crashlytics handler")
                        // The delegate is installed again after the call returns, so the default
                        // is UncaughtExceptionDelegate(0) whatever the called handler changed.
                        Thread.setDefaultUncaughtExceptionHandler(UncaughtExceptionDelegate(0))
                    } catch (e: Exception) {
                        Log.w("DnsVpnInitializer", "Crashlytics handler failed: ${e.message}")
                    }
                }
            }

            if (!crashRecorded) {
                Log.d("DnsVpnInitializer", "Using fallback: recordException (will be non-fatal)")
                // Reached only when reflection failed and either no default handler was given or
                // it threw.
                crashlytics.recordException(throwable)
            }

            if (shouldWait) {
                Log.d("DnsVpnInitializer", "Waiting for Crashlytics to persist crash data...")
                // The sleep blocks the crashing thread, so the exit below comes at least three
                // seconds later.
                Thread.sleep(3000)
                Log.d("DnsVpnInitializer", "Wait completed")
            }
        } catch (e: Exception) {
            // Errors here are only logged, and execution falls through to the restart step below.
            AppLogger.e("DnsVpnInitializer", "Error in crash recording", e)
            Log.e("DnsVpnInitializer", "Error in crash recording: ${e.message}")
        }

        if(vpnRestartHandler != null) {
            try {
                AppLogger.d("DnsVpnInitializer", "Calling VPN handler for restart")
                Log.d("DnsVpnInitializer", "Calling VPN handler for restart")
                // If the restart handler returns, the process is still ended with status -1, so
                // the app does not go on after a fatal crash.
                vpnRestartHandler.uncaughtException(thread, throwable)

                Log.w("DnsVpnInitializer", "VPN handler returned, forcing exit")
                exitProcess(-1)

            } catch (e: Exception) {
                Log.e("DnsVpnInitializer", "VPN handler error: ${e.message}")
                // A restart handler that throws ends the process in the same way.
                exitProcess(-1)
            }
        } else {
            Log.w("DnsVpnInitializer", "No VPN handler, exiting manually")
            // Without a restart handler, the process ends with status -1 right after recording.
            exitProcess(-1)
        }
    }
}
