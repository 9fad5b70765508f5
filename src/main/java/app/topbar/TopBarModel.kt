package app.topbar

/**
 * What the home top bar shows: a title, the earnings amount when showEarnings is on, the back
 * button and brand icon, and the click actions. color is a colour resource id, null for the theme's.
 */
data class TopBarModel(
    val title: String,
    val amount: String? = null,
    val showEarnings: Boolean = false,
    val shouldShowBackButton: Boolean = true,
    val shouldShowBrandIcon: Boolean = true,
    val onBackClick: () -> Unit = {},
    val profileNavigation: () -> Unit = {},
    val color: Int? = null
)
