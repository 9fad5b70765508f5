// Stand-in for kotlin-reflect's JVM internal name of a class id: dots become slashes.
package jvmnames

fun internalNameOf(classId: String): String = classId.replace('.', '/')
