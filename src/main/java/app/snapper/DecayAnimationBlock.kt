/*
 * Drives a scroll from a decay animation one frame at a time. Each frame scrolls by the change in
 * the animated value and stores the value and velocity in shared holders the caller reads. It
 * cancels when part of a scroll is not consumed, when no item is current, when a reverse-direction
 * boundary is reached, or when the snapper reports the target reached within an item.
 */
package app.snapper

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs

private class DecayAnimationBlock(
  private val lastVectorHolder: Ref.FloatRef,
  private val offsetBy: ScrollScope,
  private val velocityHolder: Ref.FloatRef,
  private val snapper: SnapperState,
  private val reverseDirection: Boolean,
  private val targetIndex: Int,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
  override fun invoke(animation: AnimationScope<Float, AnimationVector1D>): Unit = with(animation) {
    // The holder keeps the previous frame's value, so each frame scrolls only by its own increment
    // before the holder is overwritten.
    val delta = value - lastVectorHolder.element
    val consumed = offsetBy.scrollBy(delta)
    lastVectorHolder.element = value
    velocityHolder.element = velocity
    // Avoid rounding errors and stop if anything is unconsumed
    if (abs(delta - consumed) > 0.5f) {
      cancelAnimation()
    }

    when (val currentItem = snapper.layoutState.currentItem) {
      null -> cancelAnimation()
      else -> {
        // Example: with targetIndex 5, positive velocity stops once item 4 is current, and
        // negative velocity stops at item 5.
        if (isRunning && reverseDirection) {
          when {
            velocity > 0 && currentItem.index == targetIndex - 1 -> cancelAnimation()
            velocity < 0 && currentItem.index == targetIndex -> cancelAnimation()
            else -> Unit
          }
        }
        if (isRunning && snapper.scrollWithinItem(animation, currentItem, targetIndex, offsetBy::scrollBy)) {
          cancelAnimation()
        }
      }
    }
  }
}
