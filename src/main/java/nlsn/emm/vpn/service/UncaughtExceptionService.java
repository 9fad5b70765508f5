package nlsn.emm.vpn.service;

import android.util.Log;

import app.crash.UncaughtExceptionDelegate;

/**
 * The SDK's crash handler. The tunnel's configuration is already stored, so the app turns the VPN
 * back on at its next start; the crash is logged and goes on to the handler that was installed
 * before the SDK's.
 */
public class UncaughtExceptionService {

    private static final String TAG = "UncaughtExceptionService";
    private static final Thread.UncaughtExceptionHandler SDK_HANDLER = new UncaughtExceptionDelegate( 1 );
    private static Thread.UncaughtExceptionHandler previousHandler;

    static void install() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != SDK_HANDLER) {
            previousHandler = current;
            Thread.setDefaultUncaughtExceptionHandler( SDK_HANDLER );
        }
    }

    public static void handleUncaught(Thread thread, Throwable throwable) {
        Log.e( TAG, "Uncaught exception in " + thread.getName() + "; the VPN is restored at the next start", throwable );
        if (previousHandler != null) {
            previousHandler.uncaughtException( thread, throwable );
        }
    }
}
