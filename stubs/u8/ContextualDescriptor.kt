// Stand-in for kotlinx-serialization's contextual descriptor under an obfuscated name: the class
// it was captured for.
package u8

class ContextualDescriptor(@JvmField val kClass: T6.TypeClass) : TypeDescriptor
