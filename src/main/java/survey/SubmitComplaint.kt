package survey

import app.account.details.AccountDetailsViewModel
import app.account.details.deleteAccount
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sends the account deletion with the complaint's category and, for "other", its free text. */
class SubmitComplaint(
    val category: String,
    val reason: String?,
    val viewModel: AccountDetailsViewModel,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.deleteAccount(category, reason ?: "")
    }
}
