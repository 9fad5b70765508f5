package app.protobuf

import java.io.OutputStream

/** Stand-in for protobuf-lite's coded output (DataPlatformDao's extension writer): tags, varints, fixed and length-prefixed values onto a byte stream. */
class CodedOutput(private val out: OutputStream) {
    fun writeTag(number: Int, wireType: Int) = writeVarint(((number shl 3) or wireType).toLong())

    fun writeVarint(value: Long) {
        var rest = value
        while (rest and 0x7FL.inv() != 0L) {
            out.write(((rest and 0x7FL) or 0x80L).toInt())
            rest = rest ushr 7
        }
        out.write(rest.toInt())
    }

    fun writeFixed(value: Long, byteCount: Int) {
        for (index in 0 until byteCount) out.write((value ushr (8 * index)).toInt() and 0xFF)
    }

    fun writeLengthDelimited(bytes: ByteArray) {
        writeVarint(bytes.size.toLong())
        out.write(bytes)
    }
}
