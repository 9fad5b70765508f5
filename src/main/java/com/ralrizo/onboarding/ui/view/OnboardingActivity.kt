package com.ralrizo.onboarding.ui.view

import analytics.AnalyticsLogger
import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.analytics.ScreenName
import app.consent2.OnboardingBaseActivity
import app.consent3.PreferencesManager
import app.ui.OnboardingRenderer
import javax.inject.Inject

/**
 * Value-proposition screen. It records in preferences that the screen was shown and, on the
 * data-collection path, the consent choice and its version.
 */
class OnboardingActivity : OnboardingBaseActivity() {
    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var analyticsWrapper: AnalyticsLogger

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(OnboardingRenderer.wrapContext(newBase, OnboardingRenderer.getLocale(newBase)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // This runs on every onCreate, including recreation after a configuration change, so one
        // visit can log more than one page view.
        analyticsWrapper.logPageView(ScreenName.VALUE_PROP, "launch", "launch", null)

        setContent {
            // Closing leaves through the back dispatcher without setting a result.
            // gotoDataCollectionScreen stores the choice and its version whether accepted or not,
            // then returns RESULT_OK.
            OnboardingContent(
                onDataCollectionConsentCheck = { },
                onInfoClick = { },
                onClose = {
                    preferencesManager.putBoolean(key = USER_PREFERENCE_KEYS.IS_VALUE_PROP_SHOWN.key, value = true)
                    analyticsWrapper.logCustomEvent(
                        event = EVENT_LABELS.SKIPPED, activityActionType = ActivityActionType.CONTINUED, screenName = ScreenName.VALUE_PROP,
                    )
                    onBackPressedDispatcher.onBackPressed()
                },
                gotoDataCollectionScreen = { isDataConsentAccepted, version ->
                    preferencesManager.putBoolean(
                        key = USER_PREFERENCE_KEYS.IS_ENABLED_ACTIVITY.key,
                        value = isDataConsentAccepted
                    )
                    preferencesManager.putBoolean(
                        key = USER_PREFERENCE_KEYS.IS_VALUE_PROP_SHOWN.key,
                        value = true
                    )
                    preferencesManager.putInt(USER_PREFERENCE_KEYS.IS_ENABLED_ACTIVITY_VERSION.key, version)
                    analyticsWrapper.logCustomEvent(
                        event = EVENT_LABELS.ENABLED_CAPTURE_MY_DATA,
                        activityActionType = ActivityActionType.CONTINUED,
                        screenName = ScreenName.VALUE_PROP
                    )
                    setResult(RESULT_OK)
                    finish()
                }
            )
        }
    }
}
