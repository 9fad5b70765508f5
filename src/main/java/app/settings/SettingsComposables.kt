package app.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Shared items of the settings list (DispatchLambda2 kind 16): the space before and after its content; the app-info card's contents. */
object SettingsComposables {
    val leadingItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }

    val trailingItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }

    /** The app-info card's icon and close-button contents (AppInfoCard) on the stand-in composer; their caller hands them no text, so they emit none. */
    @JvmField
    val iconContent = Y.c_2(-1, { _: Any?, _: Any?, _: Any? -> Unit })

    @JvmField
    val buttonContent = Y.c_2(-2, { _: Any?, _: Any?, _: Any? -> Unit })

    /** The title of the account card's top bar (dashboard.ui.ContentLambda case 3); its caller hands it no text, so it emits none. */
    @JvmField
    val titleContent = Y.c_2(-3, { _: Any?, _: Any? -> Unit })
}
