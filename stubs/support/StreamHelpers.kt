package support

import java.io.Closeable
import okio.BufferedSource
import okio.Source
import okio.buffer

/** Stand-in for okio's helpers under another name: buffer a source, close one after a failure. */
object StreamHelpers {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()

    @JvmStatic
    fun closeWithCause(closeable: Closeable, cause: Throwable) {
        try {
            closeable.close()
        } catch (e: Throwable) {
            cause.addSuppressed(e)
        }
    }
}
