package app.home2

/**
 * Home top-bar inputs: raw and formatted earnings, user name, survey completion and eligibility.
 */
data class HomeUiState(
    val totalEarnings: Long,
    val formattedTotalEarnings: String,
    val userName: String,
    val isSurveyCompleted: Boolean,
    val eligibleStatus: String
)
