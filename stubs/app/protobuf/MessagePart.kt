package app.protobuf

/** Stand-in for protobuf-lite's message interface (DataPlatformDao writes groups through it). */
interface MessagePart {
    fun writeTo(output: CodedOutput)
}
