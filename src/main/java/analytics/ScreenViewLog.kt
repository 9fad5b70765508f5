package analytics

import android.os.Bundle

/** A page view for a screen named by text, in logPageView's form: "<name>_viewed" with the common fields. */
fun AnalyticsLogger.logScreenView(screenName: String) {
    val bundle = Bundle()
    bundle.putString("eventType", "pageView")
    bundle.putString("page_name", screenName)
    addCommonParams(bundle)
    firebaseAnalytics.logEvent(screenName + "_viewed", bundle)
}
