package resolve

import ids.ClassIdValue
import names.NameTable

/** Missing kotlin-reflect helper: the class id at an index of the name table; a name starting with "." is local. */
object ClassIds {
    @JvmStatic
    fun fromIndex(table: NameTable, index: Int): ClassIdValue {
        val name = table.names[index]
        return ClassIdValue(name.removePrefix("."), name.startsWith("."))
    }
}
