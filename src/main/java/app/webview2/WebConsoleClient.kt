package app.webview2

import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.ralrizo.applogger.AppLogger

/**
 * Custom WebChromeClient for handling JavaScript console messages and debugging
 *
 * This handler provides detailed logging of:
 * - JavaScript console messages (errors, warnings, logs)
 * - JavaScript alerts
 * - Page loading progress
 * - CORS issues
 * - Network errors
 */
class WebConsoleClient : WebChromeClient() {

    companion object {
        private const val TAG = "CommonWebView"
    }

    /**
     * Handle JavaScript console messages - this captures ALL console output
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.let { message ->
            val level = when (message.messageLevel()) {
                ConsoleMessage.MessageLevel.ERROR -> "ERROR"
                ConsoleMessage.MessageLevel.WARNING -> "WARNING"
                ConsoleMessage.MessageLevel.LOG -> "LOG"
                ConsoleMessage.MessageLevel.DEBUG -> "DEBUG"
                ConsoleMessage.MessageLevel.TIP -> "TIP"
                else -> "UNKNOWN"
            }

            // Log the console message together with its level
            AppLogger.d(TAG, "JS Console [$level]: ${message.message()} at ${message.sourceId()}:${message.lineNumber()}")

            // Log specific error patterns that might indicate issues
            val msg = message.message()
            if (msg.contains("CORS", ignoreCase = true) ||
                msg.contains("Cross-Origin", ignoreCase = true) ||
                msg.contains("blocked by CORS", ignoreCase = true)
            ) {
                AppLogger.w(TAG, "CORS Issue Detected: $msg")
            }
            if (msg.contains("net::", ignoreCase = true) ||
                msg.contains("ERR_", ignoreCase = true) ||
                msg.contains("Failed to fetch", ignoreCase = true)
            ) {
                AppLogger.w(TAG, "Network Issue Detected: $msg")
            }
        }

        return true // Return true to indicate we've handled the message
    }

    /**
     * Handle JavaScript alerts
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        AppLogger.d(TAG, "JS Alert: $message")
        result?.confirm()
        return true
    }

    /**
     * Handle page loading progress
     */
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Log progress in milestones to avoid spamming logs
        if (newProgress % 25 == 0 || newProgress == 100) {
            AppLogger.d(TAG, "Page loading progress: $newProgress%")
        }
    }
}
