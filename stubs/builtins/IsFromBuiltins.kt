package builtins

import common.isBuiltIn
import descriptors.CallableMemberDescriptor

/** Missing kotlin-reflect check: the member belongs to a built-in class. */
fun isFromBuiltins(descriptor: CallableMemberDescriptor): Boolean = descriptor.containingClass?.let { isBuiltIn(it) } == true
