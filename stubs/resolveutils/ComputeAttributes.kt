package resolveutils

import descriptors.CallableMemberDescriptor

/** Missing kotlin-reflect helper: the member's JVM signature ("java/util/Collection.containsAll(Ljava/util/Collection;)Z"). */
fun CallableMemberDescriptor.computeAttributes(): String = jvmSignature
