package app.profile

import Q.m_2

/**
 * The dashed separator of the points card (called by ScoreCard), lowered to run on the stand-in
 * composer: it draws nothing there, as a divider does, and emits no text or click.
 */
object DashedLines {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun dashedLine(modifier: c0.s_2, color: Long, strokeWidth: Float, dashLength: Float, gapLength: Float, composer: m_2, changed: Int, defaults: Int) {
    }
}
