package app.font

/**
 * Stand-in for Compose's font weight under its rewritten name (DispatchLambda2 kind 5): a weight
 * from 1 to 1000, compared by value; 400 and 500 bound the normal range.
 */
data class FontFamilyValue(val value: Int) : Comparable<FontFamilyValue> {
    override fun compareTo(other: FontFamilyValue): Int = value.compareTo(other.value)

    companion object {
        @JvmField
        val lowerThreshold = FontFamilyValue(400)

        @JvmField
        val upperThreshold = FontFamilyValue(500)
    }
}
