package decode

import android.graphics.Paint

/** Stand-in for the image decoder's shared paint that redraws a rotated or flipped bitmap. */
object DecoderPaints {
    @JvmField
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}
