package app.settings

// ============================================
// DATA CLASSES
// ============================================

data class SettingItem(
    val title: String,
    val description: String,
    val onClick: () -> Unit,
    val hasSwitch: Boolean = false,
    val switchValue: Boolean = false,
    val onSwitchChange: ((Boolean) -> Unit)? = null
)
