package resolveutils

import descriptors.ClassDescriptor
import names.Name

/** Missing kotlin-reflect lookup: the class id of a class. */
fun ClassDescriptor.findClassId(): Name? = classId
