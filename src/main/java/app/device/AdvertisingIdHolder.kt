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

    /** The advertising ID from the cache or Play Services; "" when it can't be had. */
    suspend fun readAdvertisingId(): String = fetchAdvertisingId(this)

    suspend fun getAdvertisingId(context: Context): String = fetchAdvertisingId(this)
}
