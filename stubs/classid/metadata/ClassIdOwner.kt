package classid.metadata

import ids.ClassIdValue

/**
 * Missing kotlin-reflect deserialization types of classid.metadata. Plain stand-ins: the reflection
 * engine is not rebuilt. The owner carries a context with the name table, the components and the
 * type table; the components hold the module and resolve local classes.
 */
class ClassIdOwner(val context: ClassIdContext)

class ClassIdContext(
    val nameTable: Any?,
    val components: Any?,
    val typeTable: Any?,
)

class ClassComponents(val module: Any?) {
    /** No class can be resolved without the engine. */
    fun resolveClass(classId: ClassIdValue): Any? = null
}
