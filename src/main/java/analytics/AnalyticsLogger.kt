/*
 * Sends analytics events to Firebase Analytics, each carrying an event type, shared device and
 * session fields, and caller-supplied string pairs. Each log method builds a fresh Bundle, tags
 * it, calls addCommonParams, then copies the caller's map before logging, so a caller key with the
 * same name as a common field, such as "session_id", overwrites it. addCommonParams reads device
 * info and ids from the session provider on every call, so each event carries the provider's
 * values at the moment it is logged.
 */
package analytics

import android.os.Build
import android.os.Bundle
import app.analytics.ScreenName
import globalparams.GlobalParamsProvider
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsLogger(val firebaseAnalytics: FirebaseAnalytics, val session: GlobalParamsProvider) {
    fun logPageView(pageName: ScreenName, source: String?, sourceCta: String?, params: Map<String, String>?) {
        val bundle = Bundle()
        bundle.putString("eventType", "pageView")
        bundle.putString("page_name", pageName.getName())
        bundle.putString("source", source)
        bundle.putString("source_cta", sourceCta)
        addCommonParams(bundle)
        // Unlike the other log methods, params may be null here; in that case only the fixed and
        // common fields are sent.
        if (params != null) {
            for (entry in params.entries) {
                val key = entry.key as String?
                bundle.putString(key, entry.value as String?)
            }
        }
        // The event name is the screen name plus "_viewed", so a screen whose getName() returns
        // "home" logs "home_viewed".
        firebaseAnalytics.logEvent(pageName.getName() + "_viewed", bundle)
    }

    fun logButtonClick(eventName: String, screenName: ScreenName, params: Map<String, String>) {
        val bundle = Bundle()
        bundle.putString("eventType", "buttonClick")
        bundle.putString("page_name", screenName.getName())
        addCommonParams(bundle)
        for (entry in params.entries) {
            val key = entry.key as String?
            bundle.putString(key, entry.value as String?)
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logGenericEvent(eventName: String, params: Map<String, String>) {
        val bundle = Bundle()
        bundle.putString("eventType", "generic_event")
        addCommonParams(bundle)
        for (entry in params.entries) {
            val key = entry.key as String?
            bundle.putString(key, entry.value as String?)
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun addCommonParams(bundle: Bundle) {
        val deviceInfo = session.deviceInfo
        val appVersion = deviceInfo.getAppVersionName()
        val osVersion = Build.VERSION.RELEASE
        val buildNumber = deviceInfo.getAppVersionCode()
        val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"
        val timestamp = System.currentTimeMillis()
        val sessionId = session.sessionId

        bundle.putString("app_version", appVersion)
        bundle.putString("os_version", osVersion)
        bundle.putString("build_number", buildNumber)
        bundle.putString("platform", "Android")
        bundle.putString("device_model", deviceModel)
        bundle.putString("session_id", sessionId)
        bundle.putLong("timestamp", timestamp)

        // Registration ids are added only when present; a null id leaves its key out of the bundle
        // rather than storing null.
        session.userRegId?.let { bundle.putString("user_reg_id", it) }
        session.deviceRegId?.let { bundle.putString("device_reg_id", it) }
    }
}
