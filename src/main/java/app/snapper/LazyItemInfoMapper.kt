/*
 * Wraps each lazy list item in a SnapperLayoutItemInfo through its constructor.
 */
package app.snapper

import androidx.compose.foundation.lazy.LazyListItemInfo

internal val LazyItemInfoMapper: (LazyListItemInfo) -> SnapperLayoutItemInfo = ::SnapperLayoutItemInfo
