/*
 * Sets the notifications flag in state at once, then persists it under "notifications" through
 * updateSetting.
 */
package app.settings

class NotificationsUpdateJob(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.state.value = viewModel.state.value.copy(notificationsEnabled = enabled)
        viewModel.updateSetting("notifications", enabled)
    }
}
