package app.protobuf

import java.io.ByteArrayOutputStream

/** Stand-in for protobuf-lite's field-set writer (DataPlatformDao): one element's value without its tag, by wire type. */
object ExtensionFields {
    @JvmStatic
    fun writeElement(output: CodedOutput, type: FieldKind, value: Any?) {
        when (type.wireType) {
            0 -> output.writeVarint(if (value is Boolean) (if (value) 1L else 0L) else (value as Number).toLong())
            1 -> output.writeFixed(if (value is Double) value.toRawBits() else (value as Number).toLong(), 8)
            5 -> output.writeFixed(if (value is Float) value.toRawBits().toLong() else (value as Number).toLong(), 4)
            else -> output.writeLengthDelimited(
                when (value) {
                    is String -> value.toByteArray()
                    is ByteArray -> value
                    else -> ByteArrayOutputStream().also { (value as MessagePart).writeTo(CodedOutput(it)) }.toByteArray()
                }
            )
        }
    }
}
