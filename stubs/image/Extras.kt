package image

import android.graphics.drawable.Drawable
import request.Options

/** Stand-in for the image loader's request extras: an option's value or its key's default, and the image of a drawable. */
object Extras {
    class Key(val default: Any?)

    @JvmStatic
    fun getExtra(options: Options, key: Key): Any? = if (options.extras.containsKey(key)) options.extras[key] else key.default

    @JvmStatic
    fun asImage(drawable: Drawable): Any = drawable
}
