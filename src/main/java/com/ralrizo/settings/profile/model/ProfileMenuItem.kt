/*
 * Describes one profile menu row: a label resource, a click action, an optional image or custom
 * composable, and an enabled flag.
 */
package com.ralrizo.settings.profile.model

import androidx.compose.runtime.Composable

/**
 * With the defaults, a row has no image and no custom content, and it is enabled.
 */
data class ProfileMenuItem(
    val imageRes: Int? = null,
    val label: Int,
    val onItemClick: () -> Unit,
    val showCustomIcon: Boolean = false,
    val customContent: @Composable (() -> Unit)? = null,
    val isEnabled: Boolean = true
) {
    /** The form the profile menu (app.profile.ProfileScreens) builds its rows in. */
    constructor(titleResId: Int, onClick: () -> Unit, isEnabled: Boolean) : this(label = titleResId, onItemClick = onClick, isEnabled = isEnabled)
}
