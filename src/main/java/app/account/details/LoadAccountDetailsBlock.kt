package app.account.details

import kotlinx.coroutines.CoroutineScope

/** The launch block that loads a view model's account details (loadAccountDetails); the lowered caller hands no completion. */
class LoadAccountDetailsJob(val viewModel: AccountDetailsViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAccountDetails()
}
