package app.survey

import androidx.lifecycle.ViewModel
import app.config.AppConfigManager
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
    }
}
