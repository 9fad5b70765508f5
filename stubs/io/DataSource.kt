// Stand-in for a closeable data source whose content is read into a DataBuffer (UiComposables.withClosable).
package io

import buffer.DataBuffer
import java.io.Closeable
import java.io.InputStream

class DataSource(private val input: InputStream) : Closeable {
    val content: DataSource get() = this

    fun readInto(buffer: DataBuffer) {
        input.copyTo(buffer.bytes)
    }

    override fun close() = input.close()
}
