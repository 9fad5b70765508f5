package results

/** Stand-in for a cached outcome of RuleDao's serializer cache: the value, null included. */
class CachedResult(@JvmField val value: Any?)
