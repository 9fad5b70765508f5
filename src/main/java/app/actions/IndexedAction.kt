package app.actions

/** A click action that runs the action it holds (DashboardContentLambda branch 1, index 8: the dialog's first button closes it). */
class IndexedAction(private val action: () -> Unit, private val index: Int) : () -> Unit {
    override fun invoke() = action()
}
