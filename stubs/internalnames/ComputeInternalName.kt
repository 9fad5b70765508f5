// Stand-in for kotlin-reflect's computation of a class declaration's JVM internal name.
package internalnames

import reflectmodel.ClassDeclaration
import typemapping.DefaultTypeMapping

fun computeInternalName(declaration: ClassDeclaration, mapping: DefaultTypeMapping): String = declaration.fqName.replace('.', '/')
