package app.device

import android.content.Context

class AdvertisingIdHolder(context: Context) {
    val appContext: Context = context

    /**
     * Volatile makes a write from one thread visible to others. Two calls at the same time can
     * still both miss the cache and fetch.
     */
    @Volatile
    var cachedAdvertisingId: String? = null
}
