/*
 * Default snap offset, so every item snaps with its start at zero.
 */
package app.snapper

internal val ZeroSnapOffset: (SnapperLayoutInfo, SnapperLayoutItemInfo) -> Int = { layout, _ -> 0 }
