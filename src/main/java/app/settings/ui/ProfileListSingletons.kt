package app.settings.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The profile list's first and last items, written from their caller (ProfileLazyContent): the list's two ends, with nothing of their own to show. */
object ProfileListSingletons {
    val top: @Composable LazyItemScope.() -> Unit = {}
    val bottom: @Composable LazyItemScope.() -> Unit = {}
}
