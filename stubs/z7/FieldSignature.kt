// Stand-in for a metadata library's JVM field signature under an obfuscated name.
package z7

class FieldSignature(override val name: String, override val desc: String) : MemberSignature()
