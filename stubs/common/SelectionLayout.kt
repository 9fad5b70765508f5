package common

import selection.SelectableInfo

/** Stand-in for Compose foundation's selection layout: the one selectable, which handle moves, and whether the handles crossed (1). */
interface SelectionLayout {
    val info: SelectableInfo
    val isStartHandle: Boolean
    fun crossStatus(): Int
}
