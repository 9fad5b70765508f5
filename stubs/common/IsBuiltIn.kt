package common

import descriptors.ClassDescriptor

/** Missing kotlin-reflect check: a class of the built-ins lives in the kotlin package or below. */
fun isBuiltIn(descriptor: ClassDescriptor): Boolean = descriptor.classId?.asString()?.startsWith("kotlin/") == true
