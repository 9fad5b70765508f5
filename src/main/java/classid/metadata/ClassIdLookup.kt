/*
 * Turns an index or a proto value into a result chosen by `kind`, reading `ctx.context` at each
 * call. Kind 1 returns a non-local classifier only when it is a `TypeAlias`; kind 0 resolves local
 * class ids through the components and others through the module.
 */
package classid.metadata

import descriptors.Modules
import descriptors.TypeAlias
import names.NameTable
import protos.ProtoSizeInput
import resolve.ClassIds
import tables.TypeTable
import types.ProtoTables

class ClassIdLookup(
    val ctx: ClassIdOwner,
    val kind: Int,
) : (Any) -> Any? {

    override fun invoke(p1: Any): Any? = when (kind) {
        1 -> {
            val nameIndex = (p1 as Number).toInt()
            val context = ctx.context
            val classId = ClassIds.fromIndex(context.nameTable as NameTable, nameIndex)
            if (!classId.isLocal) {
                val classifier = Modules.findClassifier((context.components as ClassComponents).module, classId)
                if (classifier is TypeAlias) classifier else null
            } else {
                null
            }
        }

        0 -> {
            val nameIndex = (p1 as Number).toInt()
            val context = ctx.context
            val classId = ClassIds.fromIndex(context.nameTable as NameTable, nameIndex)
            val isLocal = classId.isLocal
            val components = context.components as ClassComponents
            if (isLocal) {
                components.resolveClass(classId)
            } else {
                Modules.findClassifier(components.module, classId)
            }
        }

        else -> ProtoTables.outer(p1 as ProtoSizeInput, ctx.context.typeTable as TypeTable)
    }
}
