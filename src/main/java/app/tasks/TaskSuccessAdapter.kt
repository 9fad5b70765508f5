package app.tasks

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Hands a task's result to a callback function.
 */
class TaskSuccessAdapter(private val callback: (Any?) -> Any?, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
