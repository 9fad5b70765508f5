package selection

import selection.AnchorInfo
import androidx.compose.ui.text.TextLayoutResult

/** Stand-in for Compose foundation's selectable info: one text's raw handle offsets and layout. */
class SelectableInfo(
    val selectableId: Long,
    val rawStartHandleOffset: Int,
    val rawEndHandleOffset: Int,
    val rawPreviousHandleOffset: Int,
    val textLayoutResult: TextLayoutResult
) {
    /** An anchor on this text at offset, with the bidi direction there. */
    fun anchorForOffset(offset: Int): AnchorInfo =
        AnchorInfo(textLayoutResult.getBidiRunDirection(offset), offset, selectableId)
}
