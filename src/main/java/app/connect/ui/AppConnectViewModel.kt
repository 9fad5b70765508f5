/*
 * Backs the platform login screen: it checks loaded pages against a platform's login rules and
 * reports the connected status to the server. sendConnectStatus reads a per-platform boolean in
 * SharedPreferences and builds a request stamped with the current UTC time and the device
 * registration ID. It posts that request with the encrypted user token and sets the flag only
 * after a successful post, so a failed post is tried again on a later call. connectionRepository
 * must be assigned before any code reads it.
 */
package app.connect.ui

import androidx.lifecycle.ViewModel
import app.connection3.ConnectionRepository
import app.consent3.PreferencesManager
import rules.RulesUtil
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import com.ralrizo.connection.webview.domain.model.AppConnectStatusRequest
import rule.mapping.RuleUiStateMapper
import webview.appconnect.AppConnectStatusPoster
import weblogin.LoginCallbacks
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AppConnectViewModel(
    private val rulesUtil: RulesUtil,
    private val ruleMapper: RuleUiStateMapper,
    private val appConnectRepository: AppConnectStatusPoster,
    private val preferencesManager: PreferencesManager
) : ViewModel(), LoginCallbacks {

    /** Links the platform once its login succeeds; the component hands it in. */
    lateinit var connectionRepository: ConnectionRepository

    /** The login page's rule check: whether the page at url meets one of the platform's login rules. */
    override fun meetsLoginRule(platform: PlatformUiState, url: String): Boolean =
        rulesUtil.isLoginRuleSatisfied(ruleMapper.mapRuleStates(platform.rules), url)

    // Sends the connected status only once per platform ID
    suspend fun sendConnectStatus(platformUiState: PlatformUiState): Boolean {
        val id = platformUiState.id

        // SharedPreferences dedup
        val hasSent = preferencesManager.prefs.getBoolean("app_connection_status_sent_for_$id", false)
        // A flag that is already set returns false without any network call, so a repeat connect
        // reports no reward credit.
        if (hasSent) {
            return false
        }

        val payload = AppConnectStatusRequest(
            platformName = platformUiState.name,
            status = "connected",
            platformType = platformUiState.platformType,
            platformId = platformUiState.id,
            timestamp = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ssZ",
                Locale.US
            ).apply {
                // With UTC as the zone, the pattern's Z field prints +0000, so every stamp ends in
                // +0000.
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date()),
            appUuid = preferencesManager.getDeviceRegId()
        )

        val authToken = preferencesManager.getEncryptedUserToken()
        val result = appConnectRepository.postStatus(authToken, payload)

        return if (result.isSuccess) {
            val response = result.getOrThrow()
            // A response with no data block counts as no reward credited.
            val isRewardCredited = response.data?.isRewardCredited ?: false
            val editor = preferencesManager.prefs.edit()
            // This is the same key read above, since id is platformUiState.id.
            editor.putBoolean("app_connection_status_sent_for_${platformUiState.id}", true)
            editor.apply()
            isRewardCredited
        } else {
            // A failed post leaves the flag unset, so the next call posts again.
            false
        }
    }
}
