package protos

/** Missing metadata type of classid.metadata: a type with its type arguments. */
class ProtoSizeInput(val arguments: List<Any?> = emptyList())
