/*
 * Zero-argument function that returns, by its selector, the login activity's default view-model
 * factory (0), its view-model store (1) or its default creation extras (any other value).
 */
package login

import com.ralrizo.login.view.LoginActivity
import kotlin.jvm.internal.Lambda

class ActivityViewModelProvider(
    private val activity: LoginActivity,
    private val selector: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (selector) {
        0 -> with(activity) { defaultViewModelProviderFactory }
        1 -> with(activity) { viewModelStore }
        else -> with(activity) { defaultViewModelCreationExtras }
    }
}
