package app.ui.permissions

/** Stand-in for a task posted to a handler's queue (DispatchLambda2 kind 13): runs the given action. */
class FileQueueTask(val action: () -> Unit) : Runnable {
    override fun run() = action()
}
