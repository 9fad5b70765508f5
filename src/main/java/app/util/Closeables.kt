package app.util

import java.io.Closeable

/** Closes a source, ignoring an exception from closing it other than a runtime one. */
object Closeables {
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
        }
    }
}
