/*
 * Groups a success page's points, labels and texts with an optional platform state, which may be
 * null.
 */
package app.dispatch

data class SuccessPageUiState(
    val points: String,
    val pointsEarnedLabel: String,
    val title: String,
    val subtitle: String,
    val isPlatformVisible: Boolean,
    val successPagePlatformUiState: SuccessPagePlatformUiState?,
)
