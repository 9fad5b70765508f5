/*
 * Packs three unrelated callbacks into one class. The kind field selects the branch in invoke, and
 * each secondary constructor stores its arguments in offset and the four untyped slots. Invoke
 * casts those slots back, so every cast depends on the slot order written by the matching
 * constructor.
 */
package app.snapper

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs

// Shared block: 0 animates toward the target item, 1 and 2 run a focus search, 3 places children.
private class SnapperActionBlock private constructor(
  private val kind: Int,
  private val offset: Int,
  private val first: Any,
  private val second: Any,
  private val third: Any,
  private val fourth: Any,
) : (Any?) -> Any? {
  /**
   * Stores direction in offset, focusedNode in first, node in second, target in third and onFound
   * in fourth, and passes kind through to select the branch.
   */
  constructor(
    focusedNode: h0.t_2,
    node: h0.t_2,
    target: Any,
    direction: Int,
    onFound: E.l_2,
    kind: Int,
  ) : this(kind, direction, focusedNode, node, target, onFound)

  /**
   * Fixes kind to 0 and stores targetIndex in offset, the value holder in first, the velocity
   * holder in second, the scroll scope in third and the snapper in fourth.
   */
  constructor(
    lastValueHolder: Ref.FloatRef,
    scrollScope: ScrollScope,
    velocityHolder: Ref.FloatRef,
    snapper: SnapperState,
    targetIndex: Int,
  ) : this(0, targetIndex, lastValueHolder, velocityHolder, scrollScope, snapper)

  /**
   * Fixes kind to 3 and stores crossAxisSize in offset, placeables in first, alignmentHelper in
   * second, measureScope in third and mainAxisPositions in fourth.
   */
  constructor(
    placeables: Array<y0.X_2>,
    alignmentHelper: y.t_2,
    crossAxisSize: Int,
    measureScope: y0.N_2,
    mainAxisPositions: IntArray,
  ) : this(3, crossAxisSize, placeables, alignmentHelper, measureScope, mainAxisPositions)

  override fun invoke(animation: Any?): Any? {
    return when (kind) {
      0 -> {
        animation as AnimationScope<Float, AnimationVector1D>
        val delta = animation.value - (first as Ref.FloatRef).element
        val offsetScope = third as ScrollScope
        val consumed = offsetScope.scrollBy(delta)
        first.element = animation.value
        (second as Ref.FloatRef).element = animation.velocity

        val snapper = fourth as SnapperState
        when (val currentItem = snapper.layoutState.currentItem) {
          null -> animation.cancelAnimation()
          else -> {
            // Reaching the target within an item is checked first, and the unconsumed-scroll check
            // runs only when that call returns false.
            if (snapper.scrollWithinItem(animation, currentItem, offset, offsetScope::scrollBy)) {
              animation.cancelAnimation()
            } else if (abs(delta - consumed) > 0.5f) {
              // Avoid rounding errors and stop if anything is unconsumed
              animation.cancelAnimation()
            }
          }
        }
        Unit
      }
      1 -> {
        val scope = animation as y0.d_2
        val node = second as h0.t_2
        val activeNode = ((A0.f_2.w(node) as B0.E_2).focusOwner as h0.j_2).h
        // Returns true without searching when first is not the very same object as the focus
        // owner's h node.
        if (first as h0.t_2 !== activeNode) {
          true
        } else {
          val found = h0.f_2.B(node, third as h0.t_2, offset, fourth as E.l_2)
          // A failed search yields null instead of false when scope.a() is true.
          if (!found && scope.a()) null else found
        }
      }
      2 -> {
        val scope = animation as y0.d_2
        val node = second as h0.t_2
        val activeNode = ((A0.f_2.w(node) as B0.E_2).focusOwner as h0.j_2).h
        if (first as h0.t_2 !== activeNode) {
          true
        } else {
          val found = h0.f_2.A(offset, fourth as E.l_2, node, third as i0.c_2)
          if (!found && scope.a()) null else found
        }
      }
      else -> {
        val placeables = first as Array<y0.X_2>
        val scope = animation as y0.W_2
        var index = 0
        for (placeable in placeables) {
          val data = placeable.F() as? y.S_2
          val layoutDirection = (third as y0.N_2).layoutDirection
          val arrangement = second as y.t_2
          val strategy = data?.c
          // The x position comes from the placeable's own strategy when it has one, otherwise from
          // the helper's b starting at 0, each given offset minus the placeable's a. The y
          // position is read from fourth at the same index.
          val positionX = if (strategy != null) {
            strategy.a(offset - placeable.a, layoutDirection)
          } else {
            arrangement.b.a(0, offset - placeable.a, layoutDirection)
          }
          y0.W_2.g(scope, placeable, positionX, (fourth as IntArray)[index])
          index++
        }
        Unit
      }
    }
  }
}
