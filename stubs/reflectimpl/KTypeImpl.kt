package reflectimpl

import kotlin.reflect.KType

/** Missing kotlin-reflect type: a KType over the compiler's type, whose constructor names the declaring class descriptor. */
abstract class KTypeImpl : KType {
    abstract val type: Type

    class Type(val constructor: Constructor)

    class Constructor(val declarationDescriptor: Any?)
}
