package reflectimpl

import kotlin.reflect.KTypeParameter

/** Missing kotlin-reflect type parameter; its bounds are KTypeImpl. */
abstract class KTypeParameterImpl : KTypeParameter
