package descriptors

import names.Name

/** Missing kotlin-reflect member descriptor: its name, parameters, JVM signature, owner and the members it overrides. */
interface CallableMemberDescriptor {
    val name: Name
    val valueParameters: List<Any?>
    val jvmSignature: String
    val containingClass: ClassDescriptor?
    val overriddenDescriptors: Collection<CallableMemberDescriptor>
}
