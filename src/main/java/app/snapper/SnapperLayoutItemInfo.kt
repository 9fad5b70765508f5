/*
 * Wraps a lazy list item, exposing its index and printing its index, offset and size in toString.
 */
package app.snapper

import androidx.compose.foundation.lazy.LazyListItemInfo

internal class SnapperLayoutItemInfo(val lazyListItem: LazyListItemInfo) {
  val index: Int get() = lazyListItem.index

  override fun toString(): String = "SnapperLayoutItemInfo(index=${index}, offset=${lazyListItem.offset}, size=${lazyListItem.size})"
}
