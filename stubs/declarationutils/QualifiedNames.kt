// Stand-in for kotlin-reflect's descriptor utilities: the fully-qualified name of a class
// declaration, as an unsafe name.
package declarationutils

import reflectmodel.ClassDeclaration

class QualifiedName(val name: String) {
    fun toUnsafe(): String = name
}

fun qualifiedNameOf(declaration: ClassDeclaration): QualifiedName = QualifiedName(declaration.fqName)
