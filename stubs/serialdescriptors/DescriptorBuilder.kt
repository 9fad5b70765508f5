// Stand-in for kotlinx.serialization's class descriptor builder: the element names that a builder
// action adds.
package serialdescriptors

class DescriptorBuilder(val serialName: String) {
    val elementNames: MutableList<String> = ArrayList()
}
