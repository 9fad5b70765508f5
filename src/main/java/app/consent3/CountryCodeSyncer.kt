/*
 * Loads a string from the repository on the IO dispatcher and writes it into a Compose state,
 * which recomposes its readers; a null repository leaves the state untouched.
 */
package app.consent3

import androidx.compose.runtime.MutableState
import app.webview2.EmailHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CountryCodeSyncer(
    private val repository: EmailHelper?,
    private val state: MutableState<String>
) {

    suspend fun sync() {
        repository?.let { repo ->
            val latestCountry = withContext(Dispatchers.IO) {
                repo.getSupportEmail()
            }

            state.value = latestCountry
        }
    }
}
