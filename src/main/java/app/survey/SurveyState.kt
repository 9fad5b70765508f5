package app.survey

import analytics.AnalyticsLogger
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import app.analytics.ScreenName
import app.config.AppConfigManager
import app.config.model.LegalDocument
import app.consent3.PreferencesManager

/**
 * State of the legal consent flow: the documents in SurveyStep order, the page shown and whether
 * its document has been accepted. The component builds it as its view model 3 (AppConfigViewModel).
 */
class SurveyState(
    val appConfigManager: AppConfigManager,
    val preferences: PreferencesManager,
) : ViewModel() {
    @JvmField val pages = j8.k0_2(
        listOf(
            appConfigManager.panelAgreement,
            appConfigManager.privacyPolicy,
            appConfigManager.termsOfUse,
            appConfigManager.sensitiveInfoConsent,
            appConfigManager.consumerHealthDataConsent,
        )
    )
    @JvmField val currentIndex = j8.k0_2(0)
    @JvmField val accepted = j8.k0_2(false)

    fun onPageChanged(page: Int) {
        currentIndex.l(null, page)
        accepted.l(null, false)
    }

    /** The consent card's checkbox (ConsentCardContent): whether the shown document is accepted. */
    fun onConsentChanged(checked: Boolean) {
        accepted.l(null, checked)
    }

    /**
     * The consent card's submit button (ConsentCardContent): the document of the current page is
     * stored as accepted with its version, as the consent pages store it, the click is logged, and
     * the result is handed on before the card closes.
     */
    @Suppress("UNUSED_PARAMETER")
    fun submitConsent(
        tracker: AnalyticsLogger, document: LegalDocument, onSubmissionResult: (Boolean) -> Unit,
        pendingState: MutableState<Boolean>, onDismiss: () -> Unit, submissionStatus: MutableState<Int>,
    ) {
        val step = SurveyStep.entries.getOrNull(currentIndex.value)
        when (step) {
            SurveyStep.PANEL_AGREEMENT -> PreferencesManager.setPanelAgreementAccepted(preferences, document.version)
            SurveyStep.PRIVACY_POLICY -> PreferencesManager.setPrivacyPolicyAccepted(preferences, document.version)
            SurveyStep.TERMS_OF_USE -> PreferencesManager.setTermsOfUseAccepted(preferences, document.version)
            SurveyStep.SENSITIVE_PERSONAL_INFO -> PreferencesManager.setSensitivePersonalInfoAccepted(preferences, document.version)
            SurveyStep.CONSUMER_HEALTH_DATA -> PreferencesManager.setConsumerHealthDataAccepted(preferences, document.version)
            null -> {}
        }
        tracker.logButtonClick("consent_accepted", ScreenName.PANEL_AGREEMENT, mapOf("document_version" to document.version.toString()))
        onSubmissionResult(step != null)
        onDismiss()
    }
}
