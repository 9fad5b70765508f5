package app.util

/** Stand-in for a merged library object under an index; PlayStoreCountryProvider's no-argument slots hold kind 29 as the font cache's lock. */
class IndexedHandler(@JvmField val kind: Int)
