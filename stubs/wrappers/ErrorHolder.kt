package wrappers

import okio.Buffer
import okio.ForwardingSource
import okio.Source

/** Stand-in for the image decoder's source wrapper that keeps a read error, since BitmapFactory reports failure only as null. */
class ErrorHolder(delegate: Source, val flags: Int) : ForwardingSource(delegate) {
    var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        exception = e
        throw e
    }
}
