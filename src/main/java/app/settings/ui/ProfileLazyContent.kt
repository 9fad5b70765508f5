/*
 * Returns a builder that adds the profile screen's list items in a fixed top-to-bottom order: a
 * shared top item, the profile card, an optional eligibility item, two settings sections, the
 * coming soon block, the user name button and a shared bottom item.
 */
package app.settings.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.profile2.ProfileViewModel
import app.settings.profile.ProfileCard
import app.ui.ProfileSettings
import com.ralrizo.settings.profile.ui.model.ProfileUiState

/** Items of the profile screen's list. */
fun ProfileLazyContent(
    isLoading: Boolean,
    uiState: ProfileUiState,
    profileData: com.ralrizo.settings.profile.model.ProfileData?,
    onRetry: () -> Unit,
    viewModel: ProfileViewModel,
    context: android.content.Context,
    enableEstatementNoLoaderCall: Boolean,
    sectionItem: List<MenuItem.SectionItem>,
    otherItem: List<MenuItem.OtherItem>,
    term: ProfileSettings?,
    showComingSoon: Boolean,
    comingSoonTitle: String,
    comingSoonMenuItems: List<MenuItem.ComingSoonMenuItem>,
    userName: String,
): LazyListScope.() -> Unit {
    return {
        item(content = ProfileListSingletons.top)

        item {
            ProfileCard(profileData, onRetry)
        }
        // The extra profile item appears only after loading has finished and the state marks the
        // user eligible; while loading, it is left out even if isEligible is true.
        if (!isLoading && uiState.isEligible) {
            item {
                app.home.HomeScreenContent.profileItem(enableEstatementNoLoaderCall, viewModel, context)
            }
        }

        item {
            SettingsSectionsContent(sectionItem)
        }
        item {
            SettingsSectionsContent(otherItem)
        }

        // ===== Coming Soon Section =====
        item {
            HomeScreenContent(term, showComingSoon, comingSoonTitle)
        }

        item(content = LabelButtonContent(userName))

        item(content = ProfileListSingletons.bottom)
    }
}
