package app.font

/** Stand-in for Compose's settled typeface result (DispatchLambda2 kind 5): the typeface, and whether it may be cached. */
class TypefaceResult(val value: Any?, val cacheable: Boolean) : FontLoadResult {
    override fun isSuccess(): Boolean = cacheable
}
