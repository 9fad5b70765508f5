package wrappers

import java.io.FilterInputStream
import java.io.InputStream

/** Stand-in for the image decoder's stream handed to the EXIF reader. */
class ExifInputStream(input: InputStream, val flags: Int) : FilterInputStream(input)
