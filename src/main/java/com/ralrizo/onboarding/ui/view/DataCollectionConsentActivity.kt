package com.ralrizo.onboarding.ui.view

import analytics.AnalyticsLogger
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.consent2.DataConsentBaseActivity
import app.consent3.PreferencesManager
import app.provider.DefaultProvider as AppNavigator
import app.survey.SurveyState
import app.survey.SurveyStep
import app.ui.OnboardingRenderer
import app.webview2.WebJsInterface
import javax.inject.Inject

/**
 * Walks the consent steps in a fixed order and opens the consent flow at the first one the stored
 * preferences do not cover.
 */
class DataCollectionConsentActivity : DataConsentBaseActivity() {
    val viewModel: SurveyState by viewModels()
    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var webViewJavaScriptInterface: WebJsInterface

    @Inject
    lateinit var analyticsWrapper: AnalyticsLogger

    @Inject
    lateinit var appNavigator: AppNavigator

    /**
     * The context is wrapped before super receives it, so every resource this activity loads
     * resolves in the locale OnboardingRenderer picks.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(OnboardingRenderer.wrapContext( newBase, OnboardingRenderer.getLocale(newBase)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The window pans instead of resizing when the keyboard opens, so the layout keeps its
        // size.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // First consent whose accepted version is missing or outdated; each version is only read once the previous consent is current
        val initialStep = with(viewModel) {
            // The stored version must equal the configured one exactly, so any other stored number
            // counts as outdated. A missing stored version reads as 1: with a configured version
            // of 1, only the accepted flag decides.
            val appVersion = appConfigManager.panelAgreement.version
            val preferences = preferencesManager.sharedPreferences
            if (!preferences.getBoolean(
                    "is_panel_agreement_accepted",
                    false
                ) || preferences.getInt(
                    "is_panel_agreement_accepted_version", 1
                ) != appVersion
            ) {
                SurveyStep.PANEL_AGREEMENT
            } else {
                val privacyPolicyVersion = appConfigManager.privacyPolicy.version
                if (!preferences.getBoolean(
                        "is_privacy_policy_accepted", false
                    ) ||
                    preferences.getInt(
                        "is_privacy_policy_accepted_version", 1
                    ) != privacyPolicyVersion
                ) {
                    SurveyStep.PRIVACY_POLICY
                } else {
                    val termsVersion = appConfigManager.termsOfUse.version
                    if (!preferences.getBoolean(
                            "is_terms_of_use_accepted",
                            false
                        ) ||
                        preferences.getInt(
                            "is_terms_of_use_accepted_version",
                            1
                        ) != termsVersion
                    ) {
                        SurveyStep.TERMS_OF_USE
                    } else {
                        val sensitiveInfoVersion = appConfigManager.sensitiveInfoConsent.version
                        if (!preferences.getBoolean(
                                "is_sensitive_personal_info_accepted",
                                false
                            ) ||
                            preferences.getInt(
                                "is_sensitive_personal_info_accepted_version",
                                1
                            ) != sensitiveInfoVersion
                        ) {
                            SurveyStep.SENSITIVE_PERSONAL_INFO
                        } else {
                            val consumerHealthVersion = appConfigManager.consumerHealthDataConsent.version
                            if (!preferences.getBoolean(
                                    "is_consumer_health_data_accepted",
                                    false
                                ) ||
                                preferences.getInt(
                                    "is_consumer_health_data_accepted_version",
                                    1
                                ) != consumerHealthVersion
                            ) {
                                SurveyStep.CONSUMER_HEALTH_DATA
                            } else {
                                // When every consent is current, the flow still starts at the
                                // panel agreement page.
                                SurveyStep.PANEL_AGREEMENT
                            }
                        }
                    }
                }
            }
        }
        // Page index of the first consent step to show
        val initialPage = initialStep.ordinal
        // The step's ordinal is passed as a page index, so reordering the SurveyStep entries
        // changes which page opens.
        setContent {
            ConsentContent(
                initialPage = initialPage,
                byPass = false
            ) {
                // The completion callback closes the activity without setting a result.
                finish()
            }
        }
    }
}
