package app.snapper

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D

/** Missing base of the Snapper layout-info copy: where the viewport's usable end lies. */
internal abstract class SnapperLayoutInfo {
    abstract val endOffset: Int
}

/** Missing fling state of the Snapper copies: the layout it snaps in, and the stop rule of a snap animation. */
internal class SnapperState(val layoutState: SnapperLayoutInfoImpl) {
    /**
     * Once the animation has reached the target item (moving forward) or passed before it (moving
     * back), scrolls exactly onto the target's snap point and answers true, so the caller stops.
     */
    fun scrollWithinItem(
        animation: AnimationScope<Float, AnimationVector1D>,
        currentItem: SnapperLayoutItemInfo,
        targetIndex: Int,
        scrollBy: (Float) -> Float,
    ): Boolean {
        val reached = if (animation.velocity > 0) currentItem.index >= targetIndex else currentItem.index < targetIndex
        if (!reached) return false
        scrollBy(layoutState.distanceToItem(targetIndex).toFloat())
        return true
    }
}
