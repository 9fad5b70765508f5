// Stand-in for kotlinx.serialization's built descriptor: its name, kind, element count, type
// parameters and the builder's element names.
package serialdescriptors

import kotlinx.serialization.descriptors.SerialKind

class DescriptorImpl(
    val serialName: String,
    val kind: SerialKind,
    val elementsCount: Int,
    val typeParameters: List<Descriptor>,
    builder: DescriptorBuilder,
) {
    val elementNames: List<String> = builder.elementNames.toList()
}
