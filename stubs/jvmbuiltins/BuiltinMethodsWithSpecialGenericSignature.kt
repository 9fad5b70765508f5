package jvmbuiltins

import names.Name

/** Missing kotlin-reflect table: built-in collection members whose Java form takes erased (Object or Collection) parameters. */
object BuiltinMethodsWithSpecialGenericSignature {
    val classes: Set<String> = setOf(
        "java/util/Collection.containsAll(Ljava/util/Collection;)Z",
        "java/util/Collection.removeAll(Ljava/util/Collection;)Z",
        "java/util/Collection.retainAll(Ljava/util/Collection;)Z"
    )
    val names: Set<Name> = classes.map { Name(it.substringAfter('.').substringBefore('(')) }.toSet()
}
