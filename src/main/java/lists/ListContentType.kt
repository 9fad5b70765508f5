package lists

/** The content type of a lazy list's items by index: the lists' items have none of their own. */
class ListContentType(
    @JvmField val items: List<Any?>,
    @JvmField val kind: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
