/*
 * Logs the value that evaluateJavascript returns: payloadType 0 marks the device-data script, and
 * any other value marks the migration-data script.
 */
package app.webview2

import android.webkit.ValueCallback
import com.ralrizo.applogger.AppLogger

internal class ScriptResultCallback(private val payloadType: Int) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        when (payloadType) {
            0 -> AppLogger.d("CommonWebView", "Device data sent to WebView, result: $value")
            else -> AppLogger.d("CommonWebView", "migration data sent to WebView, result: $value")
        }
    }
}
