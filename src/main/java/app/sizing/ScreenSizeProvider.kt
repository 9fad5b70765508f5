/*
 * Reports a square size whose sides both equal the display's larger pixel dimension, e.g. 1080 by
 * 2400 gives 2400 by 2400; instances with the same context compare equal.
 */
package app.sizing

import android.content.Context

internal class ScreenSizeProvider(private val context: Context) : SizeProvider {

    override suspend fun provide(): Size {
        val displayMetrics = context.resources.displayMetrics
        val maxDimension = maxOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val dimension = PixelDimension(maxDimension)
        return Size(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ScreenSizeProvider && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
