package app.sync

import androidx.compose.runtime.saveable.SaverScope

/**
 * A remembered value's save state, as UpdateAction updates it: the registry (action) and key it is
 * saved under, its saver (updateHandler), the value (source), the inputs (retries), and the
 * registry entry (job) that execute makes.
 */
class ActionState<T>(
    var action: ActionRegister<*, *>?,
    var actionKey: String?,
    var updateHandler: UpdateHandler?,
    var source: Any?,
    var retries: Array<Any?>,
) : SaverScope {
    var job: RequestImpl<*>? = null

    override fun canBeSaved(value: Any): Boolean = action?.canBeSaved(value) ?: true

    /** Registers the value's provider with the registry under the key, keeping the entry in job. */
    fun execute() {
        val registry = action ?: return
        val key = actionKey ?: return
        job = registry.registerProvider(key) { with(updateHandler!!) { save(source) } }
    }
}
