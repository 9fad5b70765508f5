package tables

/** Missing kotlin-reflect type table: the types a metadata file refers to by index. */
class TypeTable(val types: List<Any?>)
