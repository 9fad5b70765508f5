package decode

/** Stand-in for the image decoder's EXIF result: mirrored or not, and the turn in degrees. */
class ExifData(val isFlipX: Boolean, val rotationDegrees: Int) {
    companion object {
        @JvmField
        val NONE = ExifData(false, 0)
    }
}
