/*
 * Derives snapping geometry from a LazyListState: the current item, the scroll limits and the
 * distance from an index to its snap point. For items that are not visible, it estimates that
 * distance from an average item size. Snap points come from the snapOffsetForItem callback, which
 * is zero by default.
 */
package app.snapper

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

internal class SnapperLayoutInfoImpl(
  private val layoutInfo: LazyListState,
  private val snapOffsetForItem: (info: SnapperLayoutInfo, item: SnapperLayoutItemInfo) -> Int = ZeroSnapOffset,
) : SnapperLayoutInfo() {
  // Last visible item whose start has reached its snap offset
  private val currentItemInfo by derivedStateOf {
    layoutInfo.layoutInfo.visibleItemsInfo.asSequence()
      .map(LazyItemInfoMapper)
      .lastOrNull { it.lazyListItem.offset <= snapOffsetForItem(this, it) }
  }
  internal val scrollOffset = mutableStateOf(0)

  /**
   * The usable end is the viewport end minus scrollOffset, and canScrollForward compares the last
   * item's end against it.
   */
  override val endOffset get() = layoutInfo.layoutInfo.viewportEndOffset - scrollOffset.value

  val canScrollForward: Boolean
    get() {
      val last = layoutInfo.layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
      return last.index < layoutInfo.layoutInfo.totalItemsCount - 1 || (last.offset + last.size) > endOffset
    }

  val canScrollBackward: Boolean
    get() {
      val first = layoutInfo.layoutInfo.visibleItemsInfo.firstOrNull() ?: return false

      return first.index > 0 || first.offset < 0
    }

  fun distanceToItem(index: Int): Int {
    return layoutInfo.layoutInfo.visibleItemsInfo.asSequence()
      .map(LazyItemInfoMapper)
      .firstOrNull { it.index == index }
      ?.let { it.lazyListItem.offset - snapOffsetForItem(this, it) }
      ?: run {
        // For an index that is not visible, the distance is estimated from the current item, and
        // it is 0 when no item is current. Example: current index 3 at offset -20 with an average
        // size of 100 gives -20 + 300 = 280 for index 6, before the snap offset is subtracted.
        val currentItem = currentItem ?: return 0

        val indexDiff = index - currentItem.index
        val estimatedItemStart = currentItem.lazyListItem.offset +
                (averageItemSize() * indexDiff).roundToInt()

        estimatedItemStart - snapOffsetForItem(this, currentItem)
      }
  }


  fun averageItemSize(): Float {
    // Adds the span from the earliest start to the latest end to one gap taken from the first two
    // items, then divides by the count. Offsets 0, 110 and 220 with size 100 give (320 + 10) / 3 =
    // 110. Returns -1f when there are no items or the span is zero.
    return layoutInfo.layoutInfo.visibleItemsInfo.takeIf {
      it.isNotEmpty()
    }?.let { visibleItems ->
      val min = visibleItems.minByOrNull { it.offset } ?: return -1f
      val max = visibleItems.maxByOrNull { it.offset + it.size } ?: return -1f
      val start = min(min.offset, max.offset)
      val end = max(min.offset + min.size, max.offset + max.size)
      val itemSize = (end - start)
      if (itemSize == 0) return -1f
      val itemSpacing = layoutInfo.layoutInfo.visibleItemsInfo.let { items ->
        if (items.size >= 2) {
          items[1].offset - (items[0].offset + items[0].size)
        } else 0
      }

      (itemSize + itemSpacing) / visibleItems.size.toFloat()
    } ?: -1f
  }

  val currentItem: SnapperLayoutItemInfo?
    get() = currentItemInfo
}
