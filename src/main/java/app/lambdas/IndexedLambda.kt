package app.lambdas

/** A click handler that does nothing (kind 5: the success page's overlay column takes clicks so they don't reach what is under it). */
class IndexedLambda(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
