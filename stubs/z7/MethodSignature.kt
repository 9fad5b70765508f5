// Stand-in for a metadata library's JVM method signature under an obfuscated name.
package z7

class MethodSignature(override val name: String, override val desc: String) : MemberSignature()
