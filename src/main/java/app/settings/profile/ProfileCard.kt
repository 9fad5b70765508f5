package app.settings.profile

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import app.settings.ui.ProfileSectionContent
import com.ralrizo.settings.profile.model.ProfileData

/** The profile list's card, written from its caller (ProfileLazyContent): a card holding the profile section's body. */
@Composable
fun ProfileCard(profileData: ProfileData?, onRetry: () -> Unit) {
    Card(content = ProfileSectionContent(profileData, onRetry))
}
