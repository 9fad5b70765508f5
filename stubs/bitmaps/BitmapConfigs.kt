package bitmaps

import android.graphics.Bitmap

/** Stand-in for the image loader's bitmap config helper. */
object BitmapConfigs {
    @JvmStatic
    fun isHardware(config: Bitmap.Config): Boolean = config == Bitmap.Config.HARDWARE
}
