// Stand-in for kotlin-reflect's signature builder: a member's JVM signature is its class's internal
// name, a dot and the member's descriptor.
package app.profile

object JvmSignatures {
    fun signature(container: c7.e_2, descriptor: String): String = container.internalName + "." + descriptor
}
