/*
 * Exposes remote configuration as typed values on top of a RemoteConfigReader. Scalar getters cast
 * its configRepository to FirebaseConfigRepository and read the activated Firebase Remote Config
 * values directly. The page-route and legal-document properties instead go through the reader's
 * Gson-based getObject, each with a built-in default. fetchConfig has to fetch and activate before
 * the getters return fetched rather than default or previously active values, and its outcome is
 * mirrored into a private state flow.
 */
package app.config

import app.config.model.LegalDocument
import app.config.model.PageRoutes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

class AppConfigManager(
    val remoteConfig: RemoteConfigReader,
) {
    val isInitialized = MutableStateFlow(false)

    private val fetchResultFlow = MutableStateFlow(false)

    /**
     * Returns the activation result and mirrors it into fetchResultFlow. Any exception other than
     * cancellation, including a failed cast of configRepository, yields false instead of propagating.
     */
    suspend fun fetchConfig(): Boolean {
        return try {
            val firebaseRepo = remoteConfig.configRepository as FirebaseConfigRepository
            val result = firebaseRepo.fetchAndActivate()
            fetchResultFlow.value = result
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            fetchResultFlow.value = false
            false
        }
    }


    /**
     * Reads straight from the active Remote Config values, so an unknown key gives the library's
     * static default of false. A repository that is not a FirebaseConfigRepository makes the cast
     * throw.
     */
    fun getBoolean(key: String): Boolean {
        val firebaseRepo = remoteConfig.configRepository as FirebaseConfigRepository
        return firebaseRepo.remoteConfig.getBoolean(key)
    }

    fun isFeatureEnabled(key: String): Boolean = getBoolean(key)

    fun getString(key: String, defaultValue: String = ""): String = getString2(key, defaultValue)

    /**
     * The stored long is narrowed with toInt, which keeps only the low 32 bits: 2147483648 becomes
     * -2147483648, and a missing key gives 0.
     */
    fun getInt(key: String): Int {
        val firebaseRepo = remoteConfig.configRepository as FirebaseConfigRepository
        return firebaseRepo.remoteConfig.getLong(key).toInt()
    }

    fun getString2(key: String, defaultValue: String = ""): String {
        val firebaseRepo = remoteConfig.configRepository as FirebaseConfigRepository
        val value = firebaseRepo.remoteConfig.getString(key)
        // Remote Config returns an empty string for an unknown key, so a missing key and a value
        // explicitly set to empty both fall back: getString2("x", "n/a") gives "n/a".
        return value.ifEmpty { defaultValue }
    }

    val pageRoutes: PageRoutes
        get() {
            // Parsed from JSON on every access; an empty, "{}" or unparseable value yields a fresh
            // PageRoutes().
            return remoteConfig.getObject(PageRoutes(), "page_routes")
        }

    val panelAgreement: LegalDocument
        get() {
            // The default is rebuilt on each read and is returned whenever the key's value is
            // empty, "{}" or not valid LegalDocument JSON. The same pattern holds for the other
            // legal-document properties below.
            val defaultPanelAgreement =
                LegalDocument(
                    id = 1,
                    title = "Panel agreement",
                    url = "https://legal.example/panel-agreement",
                    updatedDate = "March 1, 2026"
                )
            return remoteConfig.getObject(defaultPanelAgreement, "panel_agreement_url")
        }

    val privacyPolicy: LegalDocument
        get() {
            val defaultPrivacyPolicy =
                LegalDocument(
                    id = 2,
                    title = "Privacy policy",
                    url = "https://legal.example/privacy",
                    updatedDate = "March 1, 2026"
                )
            return remoteConfig.getObject(defaultPrivacyPolicy, "privacy_policy_url")
        }

    val termsOfUse: LegalDocument
        get() {
            val defaultTermsOfUse =
                LegalDocument(
                    id = 3,
                    title = "Terms of use",
                    url = "https://legal.example/terms",
                    updatedDate = "March 1, 2026"
                )
            return remoteConfig.getObject(defaultTermsOfUse, "terms_of_use_url")
        }

    val sensitiveInfoConsent: LegalDocument
        get() {
            val defaultSensitiveInfoConsent =
                LegalDocument(
                    id = 4,
                    title = "Sensitive Personal Information Consent",
                    url = "https://legal.example/personal-information-consent",
                    updatedDate = "March 10, 2026"
                )
            return remoteConfig.getObject(defaultSensitiveInfoConsent, "sensitive_info_consent_url")
        }

    val consumerHealthDataConsent: LegalDocument
        get() {
            val defaultConsumerHealthData =
                LegalDocument(
                    id = 5,
                    title = "Consumer Health Data Consent",
                    url = "https://legal.example/health-data-consent",
                    updatedDate = "March 10, 2026"
                )
            return remoteConfig.getObject(defaultConsumerHealthData, "consumer_health_data_consent_url")
        }
}
