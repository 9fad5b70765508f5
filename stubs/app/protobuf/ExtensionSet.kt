package app.protobuf

import java.util.TreeMap

/** Stand-in for protobuf-lite's field set of a message's extensions: values by descriptor, in field-number order. */
class ExtensionSet {
    val fields: MutableMap<ExtensionInfo, Any> = TreeMap(compareBy<ExtensionInfo> { it.number })
}
