package app.settings

// ============================================
// DATA CLASSES
// ============================================

data class SettingItem(
    val title: String,
    val subtitle: String,
    val onClick: () -> Unit,
    val showToggle: Boolean = false,
    val isToggled: Boolean = false,
    val onToggleChange: ((Boolean) -> Unit)? = null
)
