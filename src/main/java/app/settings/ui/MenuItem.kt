package app.settings.ui

/**
 * The profile list's menu entries in their three kinds (sections, other entries, coming soon),
 * written from their callers (ProfileScreenContent, ProfileLazyContent): each shows its title, and
 * a click on it runs onClick.
 */
sealed class MenuItem(val title: String, val onClick: () -> Unit) {
    class SectionItem(title: String, onClick: () -> Unit) : MenuItem(title, onClick)
    class OtherItem(title: String, onClick: () -> Unit) : MenuItem(title, onClick)
    class ComingSoonMenuItem(title: String, onClick: () -> Unit) : MenuItem(title, onClick)
}
