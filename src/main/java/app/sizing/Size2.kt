/*
 * Width and height pair, with EMPTY using EmptyDimension for both sides.
 */
package app.sizing

internal data class Size(
    val width: Dimension,
    val height: Dimension,
) {

    companion object {
        internal val EMPTY = Size(
            width = EmptyDimension,
            height = EmptyDimension,
        )
    }
}
