/*
 * Keeps the last constraints built by createConstraints and forwards Z and b to the current
 * source's delegate, so reassigning source redirects both.
 */
package app.layout

import X0.c_2
import kotlin.jvm.internal.m_2

class MeasureDelegate : c_2 {
    var constraints: T7.c_2? = null
    var source: MeasureSource = MeasureSources.DEFAULT

    fun createConstraints(block: (Any?) -> Unit): T7.c_2 {
        val result = T7.c_2(20, false)
        result.b = block as m_2
        this.constraints = result
        return result
    }

    override fun Z(): Float = source.delegate().Z()

    override fun b(): Float = source.delegate().b()
}
