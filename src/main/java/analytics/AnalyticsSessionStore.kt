package analytics

/**
 * Where an API call comes from: the app area (origin) and the page on screen.
 */
data class ApiCallContext(val origin: String, val pageName: String)

interface AnalyticsSessionStore {
    fun getCurrentContext(): ApiCallContext
}

/**
 * Holds the context of the page in front; "app"/"unknown" until a page sets it.
 */
class AnalyticsSessionStoreImpl : AnalyticsSessionStore {
    @Volatile
    var current = ApiCallContext(origin = "app", pageName = "unknown")

    override fun getCurrentContext(): ApiCallContext = current
}
