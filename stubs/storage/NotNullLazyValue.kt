package storage

/** Missing kotlin-reflect lazily computed value, read by invoke(). */
fun interface NotNullLazyValue<T : Any> : () -> T
