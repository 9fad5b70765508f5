package collections

/** Stand-in for Kotlin's joinTo with its defaults (RuleDao's error listing): a null prefix or postfix is empty. */
object CollectionUtils {
    @JvmStatic
    fun joinTo(items: Iterable<*>, buffer: StringBuilder, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> Any?)?, mask: Int): StringBuilder =
        items.joinTo(buffer, separator, prefix ?: "", postfix ?: "", transform = transform?.let { convert -> { item: Any? -> convert(item).toString() } })
}
