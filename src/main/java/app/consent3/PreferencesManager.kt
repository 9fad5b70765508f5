/*
 * Wraps the app's private SharedPreferences file and a separately created encrypted store, reading
 * and writing identity, language, consent and sync settings under fixed string keys. Each legal
 * document's consent is stored by a companion helper as an accepted flag, an epoch-second time and
 * a version; hasAllRequiredConsents reads the five flags and saveConsentSubmission overwrites the
 * versions. Permission consents are a string set checked against five fixed ids. Session tokens
 * live in the encrypted store, which is created on first use, and clearUserSession removes entries
 * from both stores.
 */
package app.consent3

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.ralrizo.applogger.AppLogger
import java.time.Instant
import java.time.ZoneId
import java.util.Locale

class PreferencesManager(private val context: Context) {

    /**
     * Every plain getter and setter here uses this one file, and keys are literal strings, so any
     * other reader must spell a key exactly the same way.
     */
    val prefs: SharedPreferences = context.getSharedPreferences(
        "app_prefs",
        Context.MODE_PRIVATE
    )

    /** The plain store, under the other names its readers use. */
    val sharedPreferences: SharedPreferences get() = prefs
    val preferences: SharedPreferences get() = prefs

    /**
     * The core-ktx edit block applies rather than commits: the new value is visible to readers at
     * once, and the disk write happens in the background.
     */
    fun putBoolean(key: String, value: Boolean) = prefs.edit { putBoolean(key, value) }

    fun putInt(key: String, value: Int) = prefs.edit { putInt(key, value) }

    /**
     * Returns an empty string when no name has been stored.
     */
    fun getUserName(): String = prefs.getString("user_name", "") ?: ""

    companion object {
        /**
         * Maps one of the five permission ids to its accepted-time key, for example "vpn" to
         * "vpn_consent_accepted_time", and returns null for any other id.
         */
        fun consentTimestampKey(permissionId: String) = when (permissionId) {
            "app_usage" -> "app_usage_consent_accepted_time"
            "notification" -> "notification_consent_accepted_time"
            "vpn" -> "vpn_consent_accepted_time"
            "accessibility" -> "accessibility_consent_accepted_time"
            "location" -> "location_consent_accepted_time"
            else -> null
        }

        /**
         * Writes the flag, time and version in a single edit so they change together; calling
         * again replaces the time and version.
         */
        fun setTermsOfUseAccepted(manager: PreferencesManager, version: Int) {
            manager.prefs.edit {
                putBoolean("is_terms_of_use_accepted", true)
                // Stored as UTC epoch seconds, which getStoredDate turns back into a local
                // calendar date.
                putLong("is_terms_of_use_accepted_time", Instant.now().epochSecond)
                putInt("is_terms_of_use_accepted_version", version)
            }
        }

        fun setPrivacyPolicyAccepted(manager: PreferencesManager, version: Int) {
            manager.prefs.edit {
                putBoolean("is_privacy_policy_accepted", true)
                putLong("is_privacy_policy_accepted_time", Instant.now().epochSecond)
                putInt("is_privacy_policy_accepted_version", version)
            }
        }

        fun setPanelAgreementAccepted(manager: PreferencesManager, version: Int) {
            manager.prefs.edit {
                putBoolean("is_panel_agreement_accepted", true)
                putLong("is_panel_agreement_accepted_time", Instant.now().epochSecond)
                putInt("is_panel_agreement_accepted_version", version)
            }
        }

        fun setConsumerHealthDataAccepted(manager: PreferencesManager, version: Int) {
            manager.prefs.edit {
                putBoolean("is_consumer_health_data_accepted", true)
                putLong("is_consumer_health_data_accepted_time", Instant.now().epochSecond)
                putInt("is_consumer_health_data_accepted_version", version)
            }
        }

        fun setSensitivePersonalInfoAccepted(manager: PreferencesManager, version: Int) {
            manager.prefs.edit {
                putBoolean("is_sensitive_personal_info_accepted", true)
                putLong("is_sensitive_personal_info_accepted_time", Instant.now().epochSecond)
                putInt("is_sensitive_personal_info_accepted_version", version)
            }
        }
    }
    /**
     * Without this rename, the property's JVM getter would be named getEncryptedPrefs, the same
     * signature as the public function below, and the class would not compile.
     */
    @get:JvmName("encryptedPrefsStore")
    private val encryptedPrefs by lazy(LazyThreadSafetyMode.NONE) {
        // Runs on first access, not at construction; if it throws, the lazy caches nothing and the
        // next access tries again.
        createEncryptedPreferences(context)
    }

    /**
     * Falls back to "US" when no code has been stored.
     */
    fun getCountryCode(): String =
        prefs.getString("country_code", "US")
            ?: "US"

    fun setCountryCode(countryCode: String) {
        prefs.edit {
            putString("country_code", countryCode)
        }
    }
     /**
      * clearUserSession removes user_id but leaves this key in place.
      */
     fun setUserRegId(userRegId: String) {
        prefs.edit {
            putString("user_reg_id", userRegId)
        }
    }
     fun setUserId(userId: String) {
        prefs.edit {
            putString("user_id", userId)
        }
    }

    fun getDeviceRegId(): String {
        return prefs.getString("device_reg_id", "") ?: ""
    }

    /**
     * Takes the full version key and returns 0 both for an unknown key and for a document never
     * accepted; after setPrivacyPolicyAccepted(m, 3), "is_privacy_policy_accepted_version" gives
     * 3.
     */
    fun getAcceptedVersion(dateConstants: String): Int {
        return when (dateConstants) {
            "is_terms_of_use_accepted_version" -> prefs.getInt("is_terms_of_use_accepted_version", 0)
            "is_privacy_policy_accepted_version" -> prefs.getInt("is_privacy_policy_accepted_version", 0)
            "is_panel_agreement_accepted_version" -> prefs.getInt("is_panel_agreement_accepted_version", 0)
            "is_consumer_health_data_accepted_version" -> prefs.getInt("is_consumer_health_data_accepted_version", 0)
            "is_sensitive_personal_info_accepted_version" -> prefs.getInt("is_sensitive_personal_info_accepted_version", 0)
            else -> 0
        }
    }

    fun getUserRegId(): String {
        return prefs.getString("user_reg_id", "") ?: ""
    }

    /**
     * With nothing stored, this returns the device language code, such as "fr" on a French device;
     * "en" is used only if the stored lookup returns null.
     */
    fun getAppLanguage(): String {
        val deviceLang = Locale.getDefault().language
        return prefs.getString("app_language", deviceLang) ?: "en"
    }

    /**
     * Any failure to create the encrypted store surfaces from each token getter and setter; only
     * clearUserSession catches it.
     */
    fun getEncryptedPrefs() = encryptedPrefs

    /**
     * Returns an empty string when no token has been stored.
     */
    fun getEncryptedUserToken(): String {
        return getEncryptedPrefs().getString("encrypted_user_token", "") ?: ""
    }

    fun getEncryptedRefreshToken(): String {
        return getEncryptedPrefs().getString("encrypted_refresh_token", "") ?: ""
    }

    fun setEncryptedUserToken(token: String) {
        getEncryptedPrefs()
            .edit {
                putString("encrypted_user_token", token)
            }
    }

    fun setEncryptedRefreshToken(refreshToken: String) {
        getEncryptedPrefs()
            .edit {
                putString("encrypted_refresh_token", refreshToken)
            }
    }

    /**
     * Clears the plain keys first, so they are gone even if the encrypted store then fails to
     * open.
     */
    fun clearUserSession() {
        prefs.edit {
            remove("user_token")
                .remove("user_id")
                .remove("is_logged_in")
        }
        // Also clear encrypted tokens
        try {
            // Any exception opening or writing the encrypted store is logged as a warning and not
            // thrown, so a session clear never fails at this step.
            getEncryptedPrefs().edit {
                remove("encrypted_user_token")
                remove("encrypted_refresh_token")
            }
        } catch (e: Exception) {
            AppLogger.w("PreferencesManager", "Could not clear encrypted preferences: ${e.message}")
        }
    }

    /**
     * Returns an empty set when nothing is stored; a set returned by SharedPreferences must not be
     * modified in place.
     */
    fun getConsentedPermissionIds(): Set<String> =
        prefs.getStringSet("consented_permission_ids", emptySet()) ?: emptySet()

    /**
     * A missing key counts as false, and the first false flag ends the check, so all five
     * documents must have been accepted.
     */
    fun hasAllRequiredConsents(): Boolean =
        prefs.getBoolean("is_panel_agreement_accepted", false)
                && prefs.getBoolean("is_privacy_policy_accepted", false)
                && prefs.getBoolean("is_terms_of_use_accepted", false)
                && prefs.getBoolean("is_consumer_health_data_accepted", false)
                && prefs.getBoolean("is_sensitive_personal_info_accepted", false)

    /**
     * True when any of the five ids is absent: the set {"vpn", "location"} gives true, and an
     * empty set also gives true.
     */
    fun hasMissingPermissionConsent(): Boolean {
        val consentedPermissionIds = getConsentedPermissionIds()
        return setOf("app_usage", "notification", "vpn", "accessibility", "location")
            .any { it !in consentedPermissionIds }
    }

    /**
     * Records the submitted versions under their own keys and also overwrites the accepted-version
     * keys, leaving the accepted flags and times unchanged; after a call with panelVersion 2,
     * getAcceptedVersion on the panel key returns 2.
     */
    fun saveConsentSubmission(
        panelVersion: Int,
        privacyVersion: Int,
        termsVersion: Int,
        spiVersion: Int,
        chdVersion: Int
    ) {
        prefs.edit {
            putBoolean("consent_api_submitted", true)
            putInt("consent_api_submitted_panel_version", panelVersion)
            putInt("consent_api_submitted_privacy_version", privacyVersion)
            putInt("consent_api_submitted_terms_version", termsVersion)
            putInt("consent_api_submitted_spi_version", spiVersion)
            putInt("consent_api_submitted_chd_version", chdVersion)
            putInt("is_panel_agreement_accepted_version", panelVersion)
            putInt("is_privacy_policy_accepted_version", privacyVersion)
            putInt("is_terms_of_use_accepted_version", termsVersion)
            putInt("is_sensitive_personal_info_accepted_version", spiVersion)
            putInt("is_consumer_health_data_accepted_version", chdVersion)
        }
    }

    /**
     * putLong returns the editor, which is never null, so the key is removed only when endTime is
     * null.
     */
    fun setSyncCooldownEndTime(endTime: Long?) {
        prefs.edit {
            endTime?.let {
                putLong("sync_cooldown_end_time", it)
            } ?: remove("sync_cooldown_end_time")
        }
        AppLogger.d("PreferencesManager", "sync cooldown end time $endTime")
    }

     /**
      * A missing key defaults to now and gives today's date. Epoch seconds are converted in the
      * system zone and formatted as yyyy-MM-dd, so 0 gives "1970-01-01" in UTC but "1969-12-31" in
      * any zone west of UTC.
      */
     fun getStoredDate(key: String): String {
        val now = Instant.now().epochSecond
        val epochSeconds = prefs.getLong(key, now)
        val instant = Instant.ofEpochSecond(epochSeconds)
        val localDate = instant.atZone(ZoneId.systemDefault()).toLocalDate()
        return localDate.toString()
    }
}
