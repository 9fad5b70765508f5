package app.protobuf

/** Stand-in for protobuf-lite's extension descriptor (DataPlatformDao's extension writer): field number, type and whether it repeats. */
interface ExtensionInfo {
    val number: Int
    val type: FieldKind
    val isRepeated: Boolean
}
