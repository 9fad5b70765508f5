package app.callbacks

/** A click action that captures nothing and does nothing (DashboardContentLambda branch 2, index 5: the platform icon's click). */
class IndexedCallback(private val index: Int) : () -> Unit {
    override fun invoke() {}
}
