package descriptors

import ids.ClassIdValue

/** Missing kotlin-reflect lookups. Plain stand-in: no module is rebuilt, so no classifier is found. */
object Modules {
    @JvmStatic
    fun findClassifier(module: Any?, classId: ClassIdValue): Any? = null
}

/** Missing kotlin-reflect type-alias descriptor. */
interface TypeAlias
