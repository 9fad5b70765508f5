package app.sync

// Copies the given values into the state; when its action or key changed while a job
// is registered, that job is cancelled and the state executes again
class UpdateAction(
    val state: ActionState<*>,
    val updateHandler: UpdateHandler,
    val action: ActionRegister<*, *>,
    val actionKey: String?,
    val source: Any?,
    val retries: Array<Any?>
) : Function0<Unit> {
    /**
     * The action is compared by identity and the key by equality. The handler, source and retries
     * are always overwritten. Without a job, a change never triggers execute.
     */
    override fun invoke() {
        var actionChanged = false
        if (state.action !== action) {
            state.action = action
            actionChanged = true
        }
        if (state.actionKey != actionKey) {
            actionChanged = true
            state.actionKey = actionKey
        }
        state.updateHandler = updateHandler
        state.source = source
        state.retries = retries
        val job = state.job
        if (job != null && actionChanged) {
            // Action or key changed: drop the current job and execute again
            (job as RequestImpl<*>).unregister()
            // The job is cleared before execute, so the state no longer holds the cancelled job.
            state.job = null
            state.execute()
        }
    }
}
