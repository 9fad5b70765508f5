/*
 * Launches, in the view model's scope, a consent submission that is first marked as a version
 * change.
 */
package app.home2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun HomeViewModel.syncConsents() {
    viewModelScope.launch {
        userConsentUseCaseManager.markVersionChangeAndSubmit()
    }
}
