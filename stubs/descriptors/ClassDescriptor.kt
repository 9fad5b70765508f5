package descriptors

import names.Name

/** Missing kotlin-reflect class descriptor: its kind and its class id ("kotlin/collections/List"), null for a local class. */
interface ClassDescriptor {
    val kind: ClassKind
    val classId: Name?
}
