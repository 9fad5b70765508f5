package app.home2

/**
 * The defaults mean nothing is loaded: no members, and the web view and support popup are hidden.
 */
data class HouseholdUiState(
    val householdSize: Int = 0,
    val memberCount: Int = 0,
    val members: List<TvHouseholdUserEntity> = emptyList(),
    val showWebView: Boolean = false,
    val isSurveyComplete: Boolean = false,
    val showSupportPopup: Boolean = false
)

/** A member of the household list; the stored dashboard gives only counts, so no caller reads its fields yet. */
class TvHouseholdUserEntity
