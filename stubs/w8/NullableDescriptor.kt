// Stand-in for kotlinx-serialization's nullable descriptor under an obfuscated name: the descriptor
// it makes nullable.
package w8

class NullableDescriptor(@JvmField val original: u8.TypeDescriptor) : u8.TypeDescriptor
