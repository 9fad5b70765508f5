package request

import image.Extras

/** Stand-in for the image loader's size key: the largest size (packed width and height) a decode may give, none by default. */
object SizeKeys {
    @JvmField
    val MAX_SIZE = Extras.Key(null)
}
