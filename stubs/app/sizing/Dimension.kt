package app.sizing

/**
 * Missing siblings of the Coil size copies: a dimension is a pixel count or undefined, and a size
 * provider resolves the size an image is loaded at.
 */
internal sealed class Dimension

internal data class PixelDimension(val px: Int) : Dimension()

internal object EmptyDimension : Dimension()

internal interface SizeProvider {
    suspend fun provide(): Size
}
