// Stand-ins for kotlinx.serialization's descriptor types under other names: Descriptor is
// SerialDescriptor, DescriptorKind is SerialKind, ClassStructureKind is StructureKind.CLASS.
package serialdescriptors

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

typealias Descriptor = SerialDescriptor
typealias DescriptorKind = SerialKind
val ClassStructureKind: SerialKind = StructureKind.CLASS
