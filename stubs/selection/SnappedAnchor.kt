package selection

import selection.AnchorInfo
import common.SelectionLayout

/** Stand-in for Compose foundation's word snapping: the moving handle's offset snapped to the edge of its word that faces away from the other handle. */
fun snappedAnchor(info: SelectableInfo, offset: Int, otherOffset: Int, layout: SelectionLayout, line: Lazy<Int>): AnchorInfo {
    val word = info.textLayoutResult.getWordBoundary(offset)
    return info.anchorForOffset(if (offset <= otherOffset) word.start else word.end)
}
