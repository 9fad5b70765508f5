package streams

import java.io.FilterInputStream
import okio.BufferedSource

/** Stand-in for an input stream over an okio source. */
class SourceInputStream(source: BufferedSource, val flags: Int) : FilterInputStream(source.inputStream())
