package decode

/** Stand-in for the image decoder's result: the image and whether it was sampled. */
class DecodeResult(val image: Any, val isSampled: Boolean)
