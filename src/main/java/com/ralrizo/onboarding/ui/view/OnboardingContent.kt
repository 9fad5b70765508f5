package com.ralrizo.onboarding.ui.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import app.consent2.OnboardingScreen
import app.home.LambdaDispatcher

/** Version of the data-collection consent that the value-proposition pages ask for. */
const val DATA_COLLECTION_CONSENT_VERSION = 1

/**
 * The value-proposition pages on the app's surface. Continue accepts data collection at
 * DATA_COLLECTION_CONSENT_VERSION and hands both to gotoDataCollectionScreen, then ends onboarding
 * as the lowered content (OnboardingContentLambda) does: LambdaDispatcher kind 27 opens the consent
 * screen.
 */
@Composable
fun OnboardingContent(
    onDataCollectionConsentCheck: () -> Unit,
    onInfoClick: () -> Unit,
    onClose: () -> Unit,
    gotoDataCollectionScreen: (Boolean, Int) -> Unit,
) {
    val activity = LocalContext.current as OnboardingActivity
    MaterialTheme {
        Surface(Modifier.fillMaxSize(), color = colorResource(2131034241)) {
            OnboardingScreen(
                onOnboardingFinished = {
                    gotoDataCollectionScreen(true, DATA_COLLECTION_CONSENT_VERSION)
                    LambdaDispatcher(activity, 27).invoke()
                },
                analytics = activity.analyticsWrapper,
            )
        }
    }
}
