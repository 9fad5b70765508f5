/*
 * Rewards screen state; points, next-level threshold and progress default to 0, 500, 0.
 */
package app.home2

data class RewardsUiState(
    val totalPoints: Int = 0,
    val currentLevel: String,
    val nextLevelPoints: Int = 500,
    val levelProgress: Float = 0f,
    val recentRewards: List<String>,
    val showWebView: Boolean,
    val showSupportPopup: Boolean
)
