/*
 * getNamedFloat reads from the TypedArray only when the l1.b_2.d check on the parser and name
 * succeeds, and otherwise returns the default. Either way, it merges the array's changing
 * configurations into config.
 */
package vector.parser

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import o0.C_2

/**
 * Wraps an [XmlResourceParser] and collects the changing configurations of the attributes read through it.
 */
internal data class AndroidVectorParser(
  val xmlParser: XmlResourceParser,
  var config: Int = 0,
) {
  val pathData = C_2(0, false).also { it.b = FloatArray(64) }

  fun getNamedFloat(
    sa: TypedArray,
    name: String,
    index: Int,
    defaultValue: Float,
  ): Float {
    val hasValue = l1.b_2.d(xmlParser, name)
    val value = if (hasValue) sa.getFloat(index, defaultValue) else defaultValue

    addChangingConfigurations(sa.changingConfigurations)

    return value
  }

  fun addChangingConfigurations(changingConfigurations: Int) {
    // The bitwise OR only adds flags, so a zero or repeated value never clears bits already
    // collected.
    config = config or changingConfigurations
  }
}
