package ids

/** Missing kotlin-reflect class id: a class name, whether it is local, and the id of the class it is nested in. */
class ClassIdValue(
    val name: String,
    val isLocal: Boolean = false,
    val outerClassId: ClassIdValue? = null,
)
