/*
 * Collects the user's accepted legal-document versions and permission consents from preferences,
 * sends them to a consent repository, and records what was sent so it is not resent. Both public
 * entry points go through submitAllConsents. It checks that all five versions are nonzero,
 * compares them with the last submitted set, builds the acceptance list and calls the API. A
 * "consent_submission_pending" flag in shared preferences forces a resubmission; it is set by
 * markVersionChangeAndSubmit and cleared only after a successful API call.
 */
package app.consent

import androidx.core.content.edit
import app.consent3.PreferencesManager
import app.home.data.ConsentRepository
import app.home.data.UserConsentRepository
import com.ralrizo.applogger.AppLogger
import com.ralrizo.home.domain.model.ConsentDocumentType
import com.ralrizo.home.domain.model.DocumentAcceptance
import java.time.LocalDate
import user.dashboard.UserDashboardManager

class UserConsentUseCaseManager(
    private val preferencesManager: PreferencesManager,
    private val userConsentRepository: ConsentRepository,
    private val userDashboardManager: UserDashboardManager,
) {
    /**
     * Builds one accepted entry per legal document, carrying its version as a string and its
     * stored acceptance date. It then appends one entry per consented permission whose id maps to
     * a document type; ids with no mapping are skipped.
     */
    private fun buildAcceptances(
        panelVer: Int,
        privacyVer: Int,
        termsVer: Int,
        spiVer: Int,
        chdVer: Int,
    ): ArrayList<DocumentAcceptance> {
        val acceptances = arrayListOf(
            DocumentAcceptance(
                "CONSENT",
                true,
                panelVer.toString(),
                preferencesManager.getStoredDate("is_panel_agreement_accepted_time"),
            ),
            DocumentAcceptance(
                "PRIVACY",
                true,
                privacyVer.toString(),
                preferencesManager.getStoredDate("is_privacy_policy_accepted_time"),
            ),
            DocumentAcceptance(
                "TERMS",
                true,
                termsVer.toString(),
                preferencesManager.getStoredDate("is_terms_of_use_accepted_time"),
            ),
            DocumentAcceptance(
                "SPI",
                true,
                spiVer.toString(),
                preferencesManager.getStoredDate("is_sensitive_personal_info_accepted_time"),
            ),
            DocumentAcceptance(
                "CHD",
                true,
                chdVer.toString(),
                preferencesManager.getStoredDate("is_consumer_health_data_accepted_time"),
            ),
        )

        // Add permission consents that map to a consent document type.
        preferencesManager.getConsentedPermissionIds().forEach { consentId ->
            val documentType = ConsentDocumentType.fromPermissionConsentId(consentId) ?: return@forEach
            // A null key means no per-permission timestamp key exists, so today's date in
            // yyyy-MM-dd form is sent instead of a stored one.
            val timestampKey = PreferencesManager.consentTimestampKey(consentId)
            acceptances.add(
                DocumentAcceptance(
                    documentType = documentType,
                    isAccepted = true,
                    version = "1.0",
                    consentEffectiveDate = if (timestampKey == null) {
                        LocalDate.now().toString()
                    } else {
                        preferencesManager.getStoredDate(timestampKey)
                    },
                ),
            )
        }

        return acceptances
    }

    /**
     * Sets the pending flag before submitting so that the API is reached even when the stored
     * versions match the last submitted ones. If the attempt fails or is skipped for a missing
     * token or user id, the flag stays true and a later call retries.
     */
    suspend fun markVersionChangeAndSubmit(): Result<Unit> {
        preferencesManager.prefs
            .edit {
                putBoolean(
                    "consent_submission_pending",
                    true,
                )
            }
        return submitAllConsents(source = "versionChange")
    }

    private suspend fun submitAllConsents(source: String): Result<Unit> = try {
        // Only submit if all legal consent versions are set (not 0)
        val panelVer =
            preferencesManager.getAcceptedVersion("is_panel_agreement_accepted_version")
        val prefs = preferencesManager.prefs
        val privacyVer =
            preferencesManager.getAcceptedVersion("is_privacy_policy_accepted_version")
        val termsVer =
            preferencesManager.getAcceptedVersion("is_terms_of_use_accepted_version")
        val spiVer =
            preferencesManager.getAcceptedVersion("is_sensitive_personal_info_accepted_version")
        val chdVer =
            preferencesManager.getAcceptedVersion("is_consumer_health_data_accepted_version")
        // A version of 0 for any document means nothing is sent, and the call still reports
        // success.
        if (panelVer == 0 ||
            privacyVer == 0 ||
            termsVer == 0 ||
            spiVer == 0 ||
            chdVer == 0
        ) {
            AppLogger.d(TAG, "submitAllConsents[$source]: Some legal consent versions are 0, skipping")
            Result.success(Unit)
        } else {
            // True only when a prior submission exists and each of the five submitted versions
            // equals the current one; the -1 default cannot match a nonzero version. Example:
            // current panel 2 with submitted panel 1 gives false, so the consents are resubmitted.
            val alreadySubmittedVersions =
                prefs.getBoolean("consent_api_submitted", false) &&
                    prefs.getInt("consent_api_submitted_panel_version", -1) == panelVer &&
                    prefs.getInt("consent_api_submitted_privacy_version", -1) == privacyVer &&
                    prefs.getInt("consent_api_submitted_terms_version", -1) == termsVer &&
                    prefs.getInt("consent_api_submitted_chd_version", -1) == chdVer &&
                    prefs.getInt("consent_api_submitted_spi_version", -1) == spiVer

            // The pending flag overrides a full match, so a call after markVersionChangeAndSubmit
            // always reaches the API.
            if (alreadySubmittedVersions && !prefs.getBoolean("consent_submission_pending", false)) {
                AppLogger.d(TAG, "submitAllConsents[$source]: Already submitted and no pending changes")
                Result.success(Unit)
            } else {
                val acceptances = buildAcceptances(panelVer, privacyVer, termsVer, spiVer, chdVer)
                // A null result, meaning no token or no user id, falls through to
                // Result.success(Unit) without saving anything. The pending flag and the submitted
                // versions stay unchanged.
                submitConsentToApi(acceptances)?.fold(
                    onSuccess = {
                        preferencesManager.saveConsentSubmission(panelVer, privacyVer, termsVer, spiVer, chdVer)
                        preferencesManager.prefs
                            .edit {
                                putBoolean(
                                    "consent_submission_pending",
                                    false,
                                )
                            }

                        val consentedPermissionIds = preferencesManager.getConsentedPermissionIds()
                        if (consentedPermissionIds.isNotEmpty()) {
                            // Merges the newly sent permission ids into the stored set rather than
                            // replacing it, so ids recorded by earlier submissions remain.
                            val existingIds = prefs.getStringSet(
                                "permission_consent_api_submitted_ids",
                                emptySet(),
                            ) ?: emptySet()
                            prefs.edit {
                                putStringSet(
                                    "permission_consent_api_submitted_ids",
                                    existingIds + consentedPermissionIds,
                                )
                            }
                        }

                        AppLogger.d(
                            TAG,
                            "submitAllConsents[$source]: Submitted ${acceptances.size} acceptances successfully",
                        )
                        Result.success(Unit)
                    },
                    onFailure = {
                        AppLogger.e(TAG, "submitAllConsents[$source]: Failed - ${it.message}")
                        Result.failure(it)
                    },
                ) ?: Result.success(Unit)
            }
        }
    } catch (e: Exception) {
        // Any exception, from preference reads, the repository cast or the API call, is logged and
        // returned as a failure instead of being thrown to the caller.
        AppLogger.e(TAG, "submitAllConsents[$source]: Exception - ${e.message}", e)
        Result.failure(e)
    }

    private suspend fun submitConsentToApi(
        acceptances: ArrayList<DocumentAcceptance>,
    ): Result<String>? {
        // An empty token ends the attempt with null, which the caller treats as a skip rather than
        // a failure.
        val token = preferencesManager.getEncryptedUserToken()

        if (token.isEmpty()) {
            AppLogger.w(TAG, "submitConsentToApi: No token")
            return null
        }

        // A missing profile, a null user id and an empty user id are all treated alike and return
        // null.
        val userId = userDashboardManager.getUserProfile()?.userId
        if (userId.isNullOrEmpty()) {
            AppLogger.w(TAG, "submitConsentToApi: No userId")
            return null
        }

        AppLogger.d(
            TAG,
            "submitConsentToApi: Submitting ${acceptances.size} acceptances for user $userId",
        )

        // The injected ConsentRepository must be a UserConsentRepository; any other type fails
        // this cast, and the catch in submitAllConsents turns that into Result.failure.
        val repository = userConsentRepository as UserConsentRepository

        return repository.submitUserConsent(token, userId, acceptances)
    }

    /**
     * Submits the stored consents to the API.
     */
    suspend fun submitInitialConsents(): Result<Unit> = submitAllConsents(source = "initial")

    companion object {
        private const val TAG = "UserConsentUseCaseManager"
    }
}
