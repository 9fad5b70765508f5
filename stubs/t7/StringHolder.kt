// Stand-in for a metadata library's JVM member signature string under an obfuscated name: the
// signature as text.
package t7

class StringHolder(@JvmField val value: String)
