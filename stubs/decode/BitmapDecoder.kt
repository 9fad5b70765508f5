package decode

import request.Options

/** Stand-in for the image loader's bitmap decoder input: its source, request options and EXIF policy (mode 0 reads EXIF only for formats that carry it). */
class BitmapDecoder(val imageSource: ImageSource, val options: Options, val exifPolicy: ExifPolicy) {
    fun interface ImageSource {
        fun source(): okio.Source
    }

    class ExifPolicy(val mode: Int)
}
