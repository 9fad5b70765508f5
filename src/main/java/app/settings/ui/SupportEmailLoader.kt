/*
 * Returns the helper's support email, or a fixed fallback if none.
 */
package app.settings.ui

import app.webview2.EmailHelper

class SupportEmailLoader(
    private val source: EmailHelper?,
) {
    suspend fun load(): String = source?.getSupportEmail().orEmpty().ifEmpty { "support@mail.example" }
}
