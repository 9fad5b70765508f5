package app.settings.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.ProfileSettings

/** The profile list's coming-soon section, written from its caller (ProfileLazyContent): its title, while it is to be shown. */
@Composable
fun HomeScreenContent(term: ProfileSettings?, showComingSoon: Boolean, comingSoonTitle: String) {
    if (showComingSoon) Text(comingSoonTitle)
}
