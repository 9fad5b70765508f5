package app.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Shared items of the settings list (DispatchLambda2 kind 16): the space before and after its content. */
object SettingsComposables {
    val leadingItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }

    val trailingItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}
