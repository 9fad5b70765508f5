package app.protobuf

/** Stand-in for protobuf-lite's field types with their wire types (DataPlatformDao's extension writer). */
enum class FieldKind(val wireType: Int) {
    DOUBLE(1), FLOAT(5), INT64(0), INT32(0), FIXED64(1), FIXED32(5), BOOL(0), STRING(2), GROUP(3), MESSAGE(2), BYTES(2), ENUM(0)
}
