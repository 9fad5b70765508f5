package app.webview2

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface

import androidx.activity.result.ActivityResultLauncher

import com.ralrizo.applogger.AppLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import app.consent3.PreferencesManager
import app.popup.PopupType
import app.popup.toPopupType
import user.dashboard.UserDashboardManager

/**
 * Interface to expose Android functionality to the web app
 */
class WebJsInterface(
    private val context: Context,
    private val preferencesManager: PreferencesManager,
    internal val userDashboardManager: UserDashboardManager,
    emailHelper: EmailHelper
) {
    var listener: WebJsListener? = null
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    
    // Track profile save operations
    @Volatile
    internal var profileSaveInProgress = false
    
    @Volatile
    internal var pendingExit: ExitParams? = null

    /**
     * Called from web app to open a URL
     */
    @JavascriptInterface
    fun openURL(urlData: String) {
        try {
            val json = JSONObject(urlData)
            var title = json.optString("title", "")
            val url = "https://panel.example${json.optString("url", "")}"
            // Support Tap
            if (title.contains("Support")) {
                listener?.onExit(false, PopupType.SUPPORT_POPUP)
            } else {
                AppLogger.d("WebViewJavaScriptInterface", "openURL called title - $title and url - $url")
                val intent = Intent().apply {
                    setClassName(context, "com.ralrizo.platform.dmsurl.DMSUrlActivity")
                    putExtra("title", title)
                    putExtra("url", url)
                }
                // Use the result launcher if available, otherwise fallback to regular startActivity
                if (resultLauncher != null) {
                    AppLogger.d("WebViewJavaScriptInterface", "Launching DMSUrlActivity with result launcher")
                    resultLauncher?.launch(intent)
                } else {
                    AppLogger.w("WebViewJavaScriptInterface", "No result launcher set, using fallback context.startActivity")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            AppLogger.e("WebViewJavaScriptInterface", "Failed to open URL: $urlData", e)
        }
    }

    /**
     * Called from web app to save JSON data
     */
    @JavascriptInterface
    fun saveJsonData(key: String, jsonString: String) {
        AppLogger.d("WebViewJavaScriptInterface", "saveJsonData called with key-value:  $key - $jsonString ")
        preferencesManager.prefs.edit().apply {
            putString(key, jsonString)
            apply()
        }
    }

    /**
     * Called from web app to get JSON data
     */
    @JavascriptInterface
    fun getJsonData(key: String): String {
        val value = preferencesManager.prefs.getString(key, "") ?: ""
        AppLogger.d("WebViewJavaScriptInterface", "getJsonData called with key:  $key - returning $value ")
        return value
    }

    /**
     * Called from web app to save user profile data
     */
    @JavascriptInterface
    fun saveProfileData(profileData: String) {
        AppLogger.d("WebViewJavaScriptInterface", "saveProfileData called with profileData -  $profileData")
        
        // Set flag to indicate profile save is in progress
        profileSaveInProgress = true
        
        // Save the user profile data to database on background thread and process any queued exit
        CoroutineScope(Dispatchers.IO).launch {
            saveProfile(this@WebJsInterface, profileData)
        }
    }


    /**
     * Called from web app to save token data
     */
    @JavascriptInterface
    fun saveToken(token: String) {
        AppLogger.d("WebViewJavaScriptInterface", "saveToken called")
        try {
            // Parse the JSON token data
            val tokenJson = JSONObject(token)
            val accessToken = tokenJson.optString("accessToken", "")
            val refreshToken = tokenJson.optString("refreshToken", "")
            val userUniversalId = tokenJson.optString("userId", "")

            // Save access token to encrypted preferences
            if (accessToken.isNotEmpty()) {
                preferencesManager.setEncryptedUserToken(accessToken)
                AppLogger.d("WebViewJavaScriptInterface", "Access token saved successfully")
            }

            // Save refresh token to encrypted preferences
            if (refreshToken.isNotEmpty()) {
                preferencesManager.setEncryptedRefreshToken(refreshToken)
                AppLogger.d("WebViewJavaScriptInterface", "Refresh token saved successfully")
            }

            // Save user ID
            if (userUniversalId.isNotEmpty()) {
                preferencesManager.setUserId(userUniversalId)
                AppLogger.d("WebViewJavaScriptInterface", "User ID saved successfully: $userUniversalId")
            }

        } catch (e: Exception) {
            AppLogger.e("WebViewJavaScriptInterface", "Failed to parse token JSON: ${e.message}", e)
            // Fallback: save the entire body as access token
            preferencesManager.setEncryptedUserToken(token)
        }
    }

    /**
     * Called from web app to exit/close the app surface.
     */
    @JavascriptInterface
    fun exit(isShowPopUp: Boolean, eventType: String) {
        AppLogger.d("WebViewJavaScriptInterface", "exit called showPopup - $isShowPopUp and eventType - $eventType")
        
        // Check if profile save is in progress and queue the exit call; the save job clears its
        // flag and takes the queued exit under the same lock, so none is left behind
        synchronized(this) {
            if (profileSaveInProgress) {
                AppLogger.d("WebViewJavaScriptInterface", "Profile save in progress, queuing exit call")
                pendingExit = ExitParams(isShowPopUp, eventType)
                return
            }
        }
        
        // If profile save is not in progress, proceed with exit normally
        listener?.onExit(isShowPopUp, toPopupType(eventType))
    }

    /**
     * Called from web app with content to copy; the content is only logged
     */
    @JavascriptInterface
    fun copyClip(copyContent: String) {
        AppLogger.d("WebViewJavaScriptInterface", "copyClip called copyContent - $copyContent")
    }

    /**
     * Called from web app with an invite link to share; the link is only logged
     */
    @JavascriptInterface
    fun shareInvite(inviteLink: String) {
        AppLogger.d("WebViewJavaScriptInterface", "shareInvite called inviteLink - $inviteLink")
    }

    /**
     * Called from web app with support email data; saves it and notifies the listener
     */
    @JavascriptInterface
    fun support(body: String) {
        AppLogger.d("WebViewJavaScriptInterface", "openSupportEmail called with body - $body")
        
        // Parse the JSON body to extract the email data
        try {
            val json = JSONObject(body)
            val supportEmail = json.optString("data", "")
            
            // Save the support email to encrypted preferences
            if (supportEmail.isNotEmpty()) {
                preferencesManager.getEncryptedPrefs().edit().apply {
                    putString("support_email", supportEmail)
                    apply()
                }
            }
        } catch (e: Exception) {
            AppLogger.e("WebViewJavaScriptInterface", "Error parsing support event body", e)
        }
        
        listener?.onSupportEmailSaved()
    }

}
