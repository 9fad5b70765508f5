package com.ralrizo.settings.contactus

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import analytics.AnalyticsLogger
import app.profile.ProfileComposables
import app.webview2.EmailHelper

/**
 * The Contact Us screen, written from its caller (ContactUsActivity): the contact-support screen
 * (ProfileComposables.renderContactSupport, lowered) with the support address from emailHelper; its
 * back action closes the activity. The holder hands the lowered screen the stand-in composer kept
 * at this call site. The lowered screen takes no logger, so analyticsLogger has no use here.
 */
@Composable
fun ContactUsContent(analyticsLogger: AnalyticsLogger, emailHelper: EmailHelper) {
    val activity = LocalContext.current as Activity
    Y.c_2(1674489092) { lowered: Any?, changed: Any? ->
        // Defaults bits 2 and 8 leave the phone and the contact hours to the screen.
        ProfileComposables.renderContactSupport({ activity.finish() }, null, emailHelper, null, lowered as Q.m_2, changed as Int, 10)
    }.invoke(currentComposer, 0)
}
