package types

import protos.ProtoSizeInput
import tables.TypeTable

/** Missing kotlin-reflect helper. Plain stand-in: the outer type of a type is not kept, so none is found. */
object ProtoTables {
    @JvmStatic
    fun outer(type: ProtoSizeInput, table: TypeTable): Any? = null
}
