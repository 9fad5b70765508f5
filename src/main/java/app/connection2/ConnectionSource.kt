package app.connection2

import java.io.Closeable
import okio.FileSystem
import okio.Source

/** A source that can be opened, with the file system it lives on (ConnectionHolder is the one kind). */
abstract class ConnectionSource : Closeable {
    abstract fun getConnection(): Source

    abstract fun getStore(): FileSystem
}
