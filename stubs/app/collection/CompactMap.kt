package app.collection

import android.util.LruCache

/** Stand-in for Compose's small LRU cache (PlayStoreCountryProvider's no-argument slots; DispatchLambda2 kind 6): put and remove by key. */
class CompactMap(maxSize: Int) : LruCache<Any, Any>(maxSize)
