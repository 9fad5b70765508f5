package com.ralrizo.onboarding.ui.view

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.config.model.LegalDocument
import app.consent2.AcceptAndAdvanceAction
import app.consent2.SetStepIndexCoroutine
import app.consent2.TrackNavigationCoroutine
import app.consent3.PreferencesManager
import app.survey.SurveyStep
import kotlinx.coroutines.CoroutineScope
import com.ralrizo.onboarding.R

/**
 * The legal consent flow: one document a page, from initialPage on, each with an Accept button.
 * Accepting stores the document's flag, time and version and moves on; after the last document
 * onFinished runs.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ConsentContent(initialPage: Int, byPass: Boolean, onFinished: () -> Unit) {
    val activity = LocalContext.current as DataCollectionConsentActivity
    val state = activity.viewModel
    val pages = remember { mutableStateOf(state.pages.value as List<LegalDocument>) }
    val index = state.currentIndex.collectAsState()
    val currentIndex = remember { mutableStateOf(initialPage) }
    currentIndex.value = index.value as Int
    LaunchedEffect(initialPage, block = SetStepIndexCoroutine(state, initialPage, null) as suspend CoroutineScope.() -> Unit)
    val document = pages.value[currentIndex.value]
    // Each page shown is logged as a page view with its document's version.
    val pageShown = remember { mutableStateOf(false) }
    LaunchedEffect(
        currentIndex.value,
        block = TrackNavigationCoroutine(activity.analyticsWrapper, document, pageShown, currentIndex, null) as suspend CoroutineScope.() -> Unit,
    )
    // Stores the acceptance of the document on the given page.
    val storeAcceptance = { accepted: Any?, page: Int ->
        val version = (accepted as LegalDocument).version
        when (SurveyStep.entries[page]) {
            SurveyStep.PANEL_AGREEMENT -> PreferencesManager.setPanelAgreementAccepted(state.preferences, version)
            SurveyStep.PRIVACY_POLICY -> PreferencesManager.setPrivacyPolicyAccepted(state.preferences, version)
            SurveyStep.TERMS_OF_USE -> PreferencesManager.setTermsOfUseAccepted(state.preferences, version)
            SurveyStep.SENSITIVE_PERSONAL_INFO -> PreferencesManager.setSensitivePersonalInfoAccepted(state.preferences, version)
            SurveyStep.CONSUMER_HEALTH_DATA -> PreferencesManager.setConsumerHealthDataAccepted(state.preferences, version)
        }
    }
    MaterialTheme {
        Surface(Modifier.fillMaxSize(), color = colorResource(2131034241)) {
            Column {
                Text(document.title)
                AndroidView(
                    factory = { WebView(it) },
                    update = { it.loadUrl(document.url) },
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                )
                Button(
                    onClick = {
                        AcceptAndAdvanceAction(activity.analyticsWrapper, document, storeAcceptance, pages, state, onFinished, currentIndex)
                            .invoke()
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.accept))
                }
            }
        }
    }
}
