package app.protobuf

/** Stand-in for protobuf-lite's extendable message (DataPlatformDao walks its extensions). */
open class ExtensionMessage {
    val extensions = ExtensionSet()
}
