package selection

import androidx.compose.ui.text.style.ResolvedTextDirection

/** Stand-in for Compose foundation's selection anchor (internal there): text direction, offset and the selectable it sits in. */
data class AnchorInfo(val direction: ResolvedTextDirection, val offset: Int, val selectableId: Long)
