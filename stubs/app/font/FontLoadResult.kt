package app.font

/** Stand-in for Compose's typeface result as its request cache sees it (DispatchLambda2 kind 6): kept only on success. */
interface FontLoadResult {
    fun isSuccess(): Boolean
}
