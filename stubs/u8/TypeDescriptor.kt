// Stand-in for kotlinx-serialization's SerialDescriptor under an obfuscated name, as far as the
// captured-class lookup uses it (ContextualDescriptor, w8.NullableDescriptor).
package u8

interface TypeDescriptor
