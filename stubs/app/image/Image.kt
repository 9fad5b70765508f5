package app.image

/** Missing image type of the Coil memory-cache copies: something with a pixel size that can be cached. */
interface Image {
    val width: Int
    val height: Int
}
