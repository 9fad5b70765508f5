package app.connection2

import app.util.Closeables
import okio.FileSystem
import okio.FileSystem as ColorFunctions
import okio.Source as ByteSource

/** Holds an opened [ByteSource] together with its [ColorFunctions] until it is [close]d. */
class ConnectionHolder(
    private val connection: ByteSource?,
    private val store: ColorFunctions,
) : ConnectionSource() {

    private var closed = false

    @Synchronized
    override fun getConnection(): ByteSource {
        // Once closed, no source is handed out, even though the stored one is still referenced.
        check(!closed) { "closed" }
        connection?.let { return it }
        // There is no backing file to open, so this always ends in a NullPointerException.
        val fileSystem = FileSystem.SYSTEM
        return fileSystem.source(null!!)
    }

    override fun getStore(): ColorFunctions = store

    /**
     * Both methods lock this holder, so a source is never returned while closing is in progress.
     */
    @Synchronized
    override fun close() {
        closed = true
        connection?.let { Closeables.closeQuietly(it) }
    }
}
