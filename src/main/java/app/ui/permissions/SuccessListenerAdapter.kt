package app.ui.permissions

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Hands a task's result to a function.
 */
class SuccessListenerAdapter(private val handler: (Any?) -> Any?, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        handler(result)
    }
}
