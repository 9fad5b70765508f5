// Stand-in for a metadata library's JVM member signature under an obfuscated name: a method's or a
// field's name and descriptor.
package z7

sealed class MemberSignature {
    abstract val name: String
    abstract val desc: String
}
