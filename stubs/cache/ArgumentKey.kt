package cache

import kotlin.reflect.KType

/** Stand-in for kotlinx-serialization's type wrapper (RuleDao): a type argument compared by equality. */
data class ArgumentKey(val type: KType)
