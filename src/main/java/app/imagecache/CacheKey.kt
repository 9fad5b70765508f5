package app.imagecache

import app.util.toImmutableMap

/**
 * Key that identifies a unique image in memory.
 */
class CacheKey(
    val key: String,
    extras: Map<String, String?>,
) {

    /** Arbitrary metadata to identify this key. */
    val extras: Map<String, String?> = extras.toImmutableMap()

    /**
     * Equal only when both key and extras match, so the same key string with different extras
     * names a different image.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when (other) {
            is CacheKey -> key == other.key && extras == other.extras
            else -> false
        }
    }

    /**
     * Hashes the same two fields equals compares, so equal keys always hash alike.
     */
    override fun hashCode(): Int = 31 * key.hashCode() + extras.hashCode()

    override fun toString(): String = "Key(key=$key, extras=$extras)"
}
