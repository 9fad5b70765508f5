package collection

/** Stand-in for androidx.collection's mutable object list: insert appends. */
class ObjectList {
    val items = ArrayList<Any?>()

    fun insert(item: Any?) {
        items.add(item)
    }
}
