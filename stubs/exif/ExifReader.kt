package exif

import android.media.ExifInterface
import java.io.InputStream
import java.nio.ByteOrder

/** Stand-in for the EXIF reader of the image decoder: hands on to Android's ExifInterface. */
class ExifReader(input: InputStream) {
    private val exif = ExifInterface(input)
    val byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN

    fun getAttribute(tag: String): Attribute? = exif.getAttribute(tag)?.let { Attribute(it) }

    class Attribute(val text: String) {
        // A value that is not a number throws NumberFormatException.
        fun getIntValue(order: ByteOrder): Int = text.trim().toInt()
    }

    companion object {
        @JvmField
        var loggingEnabled = false
    }
}
