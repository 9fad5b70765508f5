/*
 * Carries title, subtitle and iconUrl, and branch 0 reads the title and subtitle.
 */
package app.dispatch

data class SuccessPagePlatformUiState(
    val title: String,
    val subtitle: String,
    val iconUrl: String
)
