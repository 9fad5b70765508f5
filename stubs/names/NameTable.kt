package names

/** Missing kotlin-reflect name table: the qualified class names of a metadata file, by index. */
class NameTable(val names: List<String>)
