package com.ralrizo.onboarding.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.consent2.ConsentContentLambda

/**
 * The legal consent flow: the activity's lowered content (ConsentContentLambda kind 2, through its
 * theme and surface to the consent screen), one document a page from initialPage on, each with an
 * Accept button. Each Accept stores its document's flag, time and version (TaskDispatcher kind 14)
 * and moves on; after the last one ConsentNavigationAction kind 0 opens home or login and finishes.
 * The content's own close action (kind 1) is onFinished's plain finish.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ConsentContent(initialPage: Int, byPass: Boolean, onFinished: () -> Unit) {
    val activity = LocalContext.current as DataCollectionConsentActivity
    Y.c_2(-1, ConsentContentLambda(initialPage, activity, 2)).invoke(currentComposer, 0)
}
