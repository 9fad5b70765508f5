package request

import android.graphics.Bitmap
import image.Extras

/** Stand-in for the image loader's bitmap option keys and their defaults. */
object OptionKeys {
    @JvmField
    val COLOR_SPACE = Extras.Key(null)
    @JvmField
    val PREMULTIPLIED = Extras.Key(true)
    @JvmField
    val BITMAP_CONFIG = Extras.Key(Bitmap.Config.ARGB_8888)
    @JvmField
    val ALLOW_RGB565 = Extras.Key(false)

    @JvmStatic
    fun colorSpaceOf(options: Options): Any? = Extras.getExtra(options, COLOR_SPACE)
}
