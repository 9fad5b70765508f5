/*
 * Launches HomeViewModel's initial consent submission in a coroutine bound to the view model's
 * lifetime.
 */
package app.home2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun HomeViewModel.checkConsents() {
    viewModelScope.launch {
        userConsentUseCaseManager.submitInitialConsents()
    }
}
