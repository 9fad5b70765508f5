package builtins

/** Missing kotlin-reflect list: the class ids of the built-in collection types that Java types map to. */
val mappedClasses: Set<String> = setOf("Iterator", "Iterable", "Collection", "List", "Set", "ListIterator", "Map", "Map.Entry")
    .flatMap { listOf("kotlin/collections/$it", "kotlin/collections/Mutable$it") }.toSet()
