package app.image

/** The option keys DrawableImageFetcher reads, each with its default: repeat forever, and no start or end callback. */
object AnimatedImageKeys {
    class Key(@JvmField val defaultValue: Any?)

    @JvmField
    val REPEAT_COUNT = Key(-1)

    @JvmField
    val ANIMATION_START_CALLBACK = Key(null)

    @JvmField
    val ANIMATION_END_CALLBACK = Key(null)
}
