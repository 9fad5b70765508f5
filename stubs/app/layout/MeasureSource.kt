package app.layout

import X0.c_2

/** Missing source of the density a MeasureDelegate answers with. */
interface MeasureSource {
    fun delegate(): c_2
}

/** Missing default of MeasureDelegate.source: density 1, font scale 1, until a real source is set. */
object MeasureSources {
    @JvmField
    val DEFAULT: MeasureSource = object : MeasureSource {
        private val unit = object : c_2 {
            override fun b(): Float = 1f
            override fun Z(): Float = 1f
        }

        override fun delegate(): c_2 = unit
    }
}
