package com.ralrizo.platform.core.update.model

/**
 * Represents the complete state of the update system.
 *
 * This data class encapsulates all information needed to display
 * update dialogs and handle update flows in the UI layer.
 *
 * @property updateType The current update requirement status
 * @property showUpdateDialog Whether the update dialog should be displayed
 * @property updateModel The configuration model containing version information
 */
data class UpdateState(
    val updateType: UpdateType = UpdateType.NONE,
    val showUpdateDialog: Boolean = false,
    val updateModel: UpdateModel? = null
)
