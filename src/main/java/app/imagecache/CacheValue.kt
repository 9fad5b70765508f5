package app.imagecache

import app.image.Image
import app.util.toImmutableMap

/**
 * Value that stores a unique image in memory.
 */
class CacheValue(
    val image: Image,
    extras: Map<String, String?>,
) {

    /** Arbitrary metadata to identify this value. */
    val extras: Map<String, String?> = extras.toImmutableMap()

    /**
     * Equal only when the image and the extras both match; identical instances return early.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when (other) {
            is CacheValue -> image == other.image && extras == other.extras
            else -> false
        }
    }

    /**
     * Built from the same fields as equals, keeping equal values' hashes equal.
     */
    override fun hashCode(): Int = 31 * image.hashCode() + extras.hashCode()

    override fun toString(): String = "Value(image=$image, extras=$extras)"
}
