// Stand-in for kotlin-reflect's property descriptor: its getter, null when it has none.
package reflectmodel

interface PropertyDeclaration {
    val getter: Any?
}
