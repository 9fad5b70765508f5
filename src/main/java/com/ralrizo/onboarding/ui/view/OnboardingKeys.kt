package com.ralrizo.onboarding.ui.view

import analytics.AnalyticsLogger
import app.analytics.ScreenName

/**
 * Preference keys that the value-proposition screen writes. Its having been shown is the
 * onboarding-completed flag that the splash routing reads.
 */
enum class USER_PREFERENCE_KEYS(val key: String) {
    IS_VALUE_PROP_SHOWN("is_onboarding_completed"),
    IS_ENABLED_ACTIVITY("is_enabled_activity"),
    IS_ENABLED_ACTIVITY_VERSION("is_enabled_activity_version"),
}

/** Analytics event names of the value-proposition screen. */
enum class EVENT_LABELS(val label: String) {
    SKIPPED("skipped"),
    ENABLED_CAPTURE_MY_DATA("enabled_capture_my_data"),
}

/** What the user did on a screen, sent with a custom event. */
enum class ActivityActionType(val action: String) {
    CONTINUED("continued"),
}

/** A screen's custom event: what the user did there, with the screen's name. */
fun AnalyticsLogger.logCustomEvent(event: EVENT_LABELS, activityActionType: ActivityActionType, screenName: ScreenName) =
    logGenericEvent(event.label, mapOf("page_name" to screenName.getName(), "action_type" to activityActionType.action))
