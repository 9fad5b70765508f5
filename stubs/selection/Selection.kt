package selection

/** Stand-in for Compose foundation's selection (internal there): its two anchors and whether the handles crossed. */
data class Selection(val start: AnchorInfo, val end: AnchorInfo, val handlesCrossed: Boolean)
