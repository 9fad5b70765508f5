package app.util

import java.util.Collections

/** Missing helper of the Coil memory-cache copies: a read-only copy of a map that later changes to the source don't reach. */
fun <K, V> Map<K, V>.toImmutableMap(): Map<K, V> =
    if (isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(this))
