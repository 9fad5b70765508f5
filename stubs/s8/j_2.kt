// Stand-in for kotlinx.serialization's obfuscated JSON exception.
package s8

class j_2(message: String) : kotlinx.serialization.SerializationException(message)
