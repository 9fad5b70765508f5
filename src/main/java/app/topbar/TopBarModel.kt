package app.topbar

/**
 * What the home top bar shows: a title, the earnings amount when showEarnings is on, the back
 * button and brand icon, and the click actions. color is a colour resource id, null for the theme's.
 * A null title shows none; the brand-icon, notification and help actions, the divider and the
 * centred logo are what the onboarding pages' bar (app.consent2.OnboardingPageContent) sets.
 */
data class TopBarModel(
    val title: String?,
    val amount: String? = null,
    val showEarnings: Boolean = false,
    val shouldShowBackButton: Boolean = true,
    val shouldShowBrandIcon: Boolean = true,
    val onBackClick: () -> Unit = {},
    val profileNavigation: () -> Unit = {},
    val color: Int? = null,
    val onBrandIconClick: () -> Unit = {},
    val onNotificationClick: (() -> Unit)? = null,
    val onHelpClick: (() -> Unit)? = null,
    val showDivider: Boolean = true,
    val centreLogo: Boolean = false
)
