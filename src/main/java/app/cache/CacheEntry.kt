/*
 * Holds a cached response's timings, handshake flag and headers, built either from a C_2 source or
 * from an F_2 response. writeTo emits the values in exactly the order the C_2 constructor reads
 * them back, so the two must change together. cacheControl and contentType are parsed from the
 * headers on first use.
 */
package app.cache

import D8.F_2
import D8.o_2

import R8.B_2
import R8.C_2

internal class CacheEntry {
    /**
     * Both lazies are evaluated only on first access, after the constructor has set headers; mode
     * NONE adds no locking across threads.
     */
    val cacheControl: Any? by lazy(LazyThreadSafetyMode.NONE, LazyHeaderValue(this, 0))
    val contentType: Any? by lazy(LazyThreadSafetyMode.NONE, LazyHeaderValue(this, 1))
    val sentRequestMillis: Long
    val receivedResponseMillis: Long
    val hasHandshake: Boolean
    val headers: o_2

    constructor(source: C_2) {
        sentRequestMillis = source.H(Long.MAX_VALUE).toLong()
        receivedResponseMillis = source.H(Long.MAX_VALUE).toLong()
        hasHandshake = source.H(Long.MAX_VALUE).toInt() > 0
        // A count of zero or less skips the loop and leaves the headers empty.
        val headerLineCount = source.H(Long.MAX_VALUE).toInt()
        val headersBuilder = A3.c_2(1, false)
        var lineIndex = 0
        while (lineIndex < headerLineCount) {
            val line = source.H(Long.MAX_VALUE)

            // Each header line is "name: value"; only the name is trimmed.
            val colonIndex = line.indexOf(':')
            if (colonIndex != -1) {
                val name = line.substring(0, colonIndex).trim()
                // Given "Accept: text/plain", value becomes " text/plain", with the leading space
                // kept.
                val value = line.substring(colonIndex + 1)
                headersBuilder.e(name, value)
            } else {
                val message = ("Unexpected header: $line").toString()
                throw IllegalArgumentException(message)
            }
            lineIndex++
        }
        headers = (headersBuilder).g()
    }

    constructor(response: F_2) {
        sentRequestMillis = response.o
        receivedResponseMillis = response.p
        hasHandshake = (response.e != null)
        headers = response.f
    }

    fun writeTo(sink: B_2) {
        sink.Y(sentRequestMillis)
        sink.writeByte(10)

        sink.Y(receivedResponseMillis)
        sink.writeByte(10)

        // Written as 1 or 0, and read back as true for any count above 0.
        sink.Y((if (hasHandshake) 1 else 0).toLong())
        sink.writeByte(10)

        sink.Y(headers.size().toLong())
        sink.writeByte(10)

        var i = 0
        val size = headers.size()
        while (i < size) {
            sink.y(headers.b(i))
            sink.y(": ")
            sink.y(headers.d(i))
            sink.writeByte(10)
            i++
        }
    }
}
