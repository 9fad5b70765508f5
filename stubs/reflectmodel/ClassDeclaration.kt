// Stand-in for kotlin-reflect's class descriptor: its fully-qualified name.
package reflectmodel

interface ClassDeclaration {
    val fqName: String
}
